/*
 * Binds the quiz_question_list_item layout: a ConstraintLayout root with a header view, a
 * RadioGroup and a title TextView. bind finds each by id in order and returns a binding only when
 * all three are present; otherwise it throws NullPointerException with the first missing id's
 * resource name. inflate builds the root, optionally adds it to a parent, then binds it.
 */
package com.obtetec.alateacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtetec.alateacher.R;

@SuppressWarnings("all")
public final class QuizQuestionListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Kept as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View headerView;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final TextView tvQuestionTitle;

  private QuizQuestionListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View headerView, @NonNull RadioGroup radioGroup,
      @NonNull TextView tvQuestionTitle) {
    this.rootView = rootView;
    this.headerView = headerView;
    this.radioGroup = radioGroup;
    this.tvQuestionTitle = tvQuestionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuizQuestionListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuizQuestionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.quiz_question_list_item, parent, false);
    // attachToParent true demands a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuizQuestionListItemBinding bind(@NonNull View rootView) {
    // On the first missing child, jump out and report its id.
    int id;
    missingId: {
      id = R.id.header_view;
      // Matches descendants of rootView only; the root itself is not searched.
      View headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      // Example: with header_view present and radioGroup absent, id holds radioGroup when the
      // block is left, and tv_question_title is never looked up.
      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.tv_question_title;
      TextView tvQuestionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionTitle == null) {
        break missingId;
      }

      return new QuizQuestionListItemBinding((ConstraintLayout) rootView, headerView, radioGroup,
          tvQuestionTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
