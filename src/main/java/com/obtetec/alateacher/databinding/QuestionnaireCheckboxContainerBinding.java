/*
 * Wraps the questionnaire_checkbox_container layout, whose root LinearLayout is the only view it
 * exposes. inflate creates the tree and passes it to bind, which does no child lookups and just
 * casts the root.
 */
package com.obtetec.alateacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obtetec.alateacher.R;

public final class QuestionnaireCheckboxContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContainer;

  private QuestionnaireCheckboxContainerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContainer) {
    this.rootView = rootView;
    this.llContainer = llContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionnaireCheckboxContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionnaireCheckboxContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.questionnaire_checkbox_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionnaireCheckboxContainerBinding bind(@NonNull View rootView) {
    // This is the only failure check: a null root throws before the cast, and a root that is not a
    // LinearLayout throws ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // llContainer and rootView are the same object, so adding views to llContainer changes the
    // root that getRoot returns.
    LinearLayout llContainer = (LinearLayout) rootView;

    return new QuestionnaireCheckboxContainerBinding((LinearLayout) rootView, llContainer);
  }
}
