/*
 * Gives typed access to the comment_history_list_item layout: a RelativeLayout root with three
 * text views for category, opinion and time. inflate builds the tree from the layout, optionally
 * attaches it to a parent, and hands the root to bind. bind checks the three ids in order and
 * constructs the binding only when all are found; otherwise it throws with the first missing id's
 * resource name.
 */
package com.obtetec.alateacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtetec.alateacher.R;

public final class CommentHistoryListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvOpinion;

  @NonNull
  public final TextView tvTime;

  private CommentHistoryListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvCategory, @NonNull TextView tvOpinion, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvCategory = tvCategory;
    this.tvOpinion = tvOpinion;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentHistoryListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentHistoryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView keeps one code path for both cases. The
    // manual addView is only safe with a non-null parent.
    View root = inflater.inflate(R.layout.comment_history_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentHistoryListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_category;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tv_opinion;
      TextView tvOpinion = ViewBindings.findChildViewById(rootView, id);
      if (tvOpinion == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed. Reaching it means tv_category,
      // tv_opinion and tv_time were all found.
      return new CommentHistoryListItemBinding((RelativeLayout) rootView, tvCategory, tvOpinion,
          tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
