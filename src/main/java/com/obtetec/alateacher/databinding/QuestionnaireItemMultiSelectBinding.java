/*
 * Binds the questionnaire_item_multi_select layout, whose root view is itself a CheckBox, so
 * getRoot and the checkBox field return the same view. inflate builds the view and hands it to
 * bind, which rejects null and casts.
 */
package com.obtetec.alateacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.viewbinding.ViewBinding;

import com.obtetec.alateacher.R;

public final class QuestionnaireItemMultiSelectBinding implements ViewBinding {
  private final CheckBox rootView;

  public final CheckBox checkBox;

  private QuestionnaireItemMultiSelectBinding(CheckBox rootView,
      CheckBox checkBox) {
    this.rootView = rootView;
    this.checkBox = checkBox;
  }

  @Override
  public CheckBox getRoot() {
    return rootView;
  }

  public static QuestionnaireItemMultiSelectBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static QuestionnaireItemMultiSelectBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent only supplies layout params, and attaching happens below through addView. A
    // true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.questionnaire_item_multi_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static QuestionnaireItemMultiSelectBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed because the root is the check box. A root of any other type fails
    // this cast with a ClassCastException.
    CheckBox checkBox = (CheckBox) rootView;

    return new QuestionnaireItemMultiSelectBinding((CheckBox) rootView, checkBox);
  }
}
