/*
 * Binds the quiz_question_home layout, a ConstraintLayout root with a start button, a header image
 * and two text views. bind resolves the children by id in a fixed order and either returns a
 * binding holding all four or throws NullPointerException naming the first id it could not find.
 * inflate produces the root from the layout, attaches it to a parent when asked, and passes it to
 * bind.
 */
package com.obtetec.alateacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtetec.alateacher.R;

@SuppressWarnings("all")
public final class QuizQuestionHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnStartAnswer;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final TextView tvQuestionIntro;

  @NonNull
  public final TextView tvQuestionTitle;

  private QuizQuestionHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnStartAnswer, @NonNull ImageView ivHeader,
      @NonNull TextView tvQuestionIntro, @NonNull TextView tvQuestionTitle) {
    this.rootView = rootView;
    this.btnStartAnswer = btnStartAnswer;
    this.ivHeader = ivHeader;
    this.tvQuestionIntro = tvQuestionIntro;
    this.tvQuestionTitle = tvQuestionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuizQuestionHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuizQuestionHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps parent only for layout params, so attaching happens at most once,
    // below.
    View root = inflater.inflate(R.layout.quiz_question_home, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent makes this throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuizQuestionHomeBinding bind(@NonNull View rootView) {
    // On the first missing child, jump out and report its id.
    int id;
    // Lookup order is btn_start_answer, iv_header, tv_question_intro, tv_question_title; with only
    // iv_header and tv_question_title missing, the message names iv_header.
    missingId: {
      id = R.id.btn_start_answer;
      Button btnStartAnswer = ViewBindings.findChildViewById(rootView, id);
      if (btnStartAnswer == null) {
        break missingId;
      }

      id = R.id.iv_header;
      ImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.tv_question_intro;
      TextView tvQuestionIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionIntro == null) {
        break missingId;
      }

      id = R.id.tv_question_title;
      TextView tvQuestionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionTitle == null) {
        break missingId;
      }

      // The root is cast only after all four children are found, and must be a ConstraintLayout or
      // the cast throws ClassCastException.
      return new QuizQuestionHomeBinding((ConstraintLayout) rootView, btnStartAnswer, ivHeader,
          tvQuestionIntro, tvQuestionTitle);
    }
    // id is still set to the last id tried, which is the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
