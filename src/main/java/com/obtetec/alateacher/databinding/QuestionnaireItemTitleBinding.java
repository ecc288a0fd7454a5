/*
 * Binds the questionnaire_item_title layout, whose root is a TextView that serves as tvItemTitle
 * too. Views come from inflate, which may attach them to a parent, or from bind on an existing
 * view.
 */
package com.obtetec.alateacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obtetec.alateacher.R;

@SuppressWarnings("all")
public final class QuestionnaireItemTitleBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvItemTitle;

  private QuestionnaireItemTitleBinding(@NonNull TextView rootView,
      @NonNull TextView tvItemTitle) {
    this.rootView = rootView;
    this.tvItemTitle = tvItemTitle;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionnaireItemTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates a detached view with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionnaireItemTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only informs layout params here; adding to it is done conditionally below.
    View root = inflater.inflate(R.layout.questionnaire_item_title, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionnaireItemTitleBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any other root type throws ClassCastException.
    TextView tvItemTitle = (TextView) rootView;

    return new QuestionnaireItemTitleBinding((TextView) rootView, tvItemTitle);
  }
}
