/*
 * Binds the questionnaire_item_multiple_choice layout, whose root is a single CheckBox, so
 * rootView and checkBox hold the same object. Both inflate overloads end in bind, which can also
 * wrap a view inflated elsewhere.
 */
package com.obtetec.alateacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obtetec.alateacher.R;

@SuppressWarnings("all")
public final class QuestionnaireItemMultipleChoiceBinding implements ViewBinding {
  @NonNull
  private final CheckBox rootView;

  @NonNull
  public final CheckBox checkBox;

  private QuestionnaireItemMultipleChoiceBinding(@NonNull CheckBox rootView,
      @NonNull CheckBox checkBox) {
    this.rootView = rootView;
    this.checkBox = checkBox;
  }

  @Override
  @NonNull
  public CheckBox getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionnaireItemMultipleChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionnaireItemMultipleChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout params; attaching, if wanted, happens in the next step.
    View root = inflater.inflate(R.layout.questionnaire_item_multiple_choice, parent, false);
    if (attachToParent) {
      // Needs a non-null parent, otherwise addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionnaireItemMultipleChoiceBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the view is not a CheckBox.
    CheckBox checkBox = (CheckBox) rootView;

    return new QuestionnaireItemMultipleChoiceBinding((CheckBox) rootView, checkBox);
  }
}
