/*
 * Binds the comment_history_header layout, a ConstraintLayout root with a single child view, to a
 * typed field. The inflate overloads create the tree, attach it only on request, and pass the root
 * to bind. bind either returns an instance holding both the root and that child, or throws naming
 * the child's id when it is missing.
 */
package com.obtetec.alateacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtetec.alateacher.R;

public final class CommentHistoryHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View viewCommentContent;

  private CommentHistoryHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull View viewCommentContent) {
    this.rootView = rootView;
    this.viewCommentContent = viewCommentContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentHistoryHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentHistoryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given so layout params are derived from it, but attaching is left to the
    // explicit addView, which fails with a null parent.
    View root = inflater.inflate(R.layout.comment_history_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentHistoryHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.view_comment_content;
      View viewCommentContent = ViewBindings.findChildViewById(rootView, id);
      if (viewCommentContent == null) {
        break missingId;
      }

      // With a single lookup, the only way to this line is a found view_comment_content. A root
      // that is not a ConstraintLayout still fails on this cast.
      return new CommentHistoryHeaderBinding((ConstraintLayout) rootView, viewCommentContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
