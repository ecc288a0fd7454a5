/*
 * Binds the questionnaire_item_radiogroup layout, where the RadioGroup is the root itself, so
 * rootView and radioGroup refer to one view. inflate builds the view and passes it to bind; bind
 * checks for null and casts, without any id lookup.
 */
package com.obtetec.alateacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obtetec.alateacher.R;

@SuppressWarnings("all")
public final class QuestionnaireItemRadiogroupBinding implements ViewBinding {
  @NonNull
  private final RadioGroup rootView;

  @NonNull
  public final RadioGroup radioGroup;

  private QuestionnaireItemRadiogroupBinding(@NonNull RadioGroup rootView,
      @NonNull RadioGroup radioGroup) {
    this.rootView = rootView;
    this.radioGroup = radioGroup;
  }

  @Override
  @NonNull
  public RadioGroup getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionnaireItemRadiogroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionnaireItemRadiogroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the view is added at most once, by the explicit addView below.
    View root = inflater.inflate(R.layout.questionnaire_item_radiogroup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionnaireItemRadiogroupBinding bind(@NonNull View rootView) {
    // Fails fast with the parameter name as message instead of a later, less specific error.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RadioGroup radioGroup = (RadioGroup) rootView;

    return new QuestionnaireItemRadiogroupBinding((RadioGroup) rootView, radioGroup);
  }
}
