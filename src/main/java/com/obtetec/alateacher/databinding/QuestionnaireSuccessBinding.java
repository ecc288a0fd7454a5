/*
 * Binds the questionnaire_success layout, a LinearLayout root holding an included app bar. bind
 * finds the include by id and wraps it in a nested ViewAppBarBinding, so callers reach the bar's
 * views through incToolbar. inflate creates the root and may attach it to a parent before calling
 * bind.
 */
package com.obtetec.alateacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtetec.alateacher.R;

@SuppressWarnings("all")
public final class QuestionnaireSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding rather than a raw view, built from the view found under inc_toolbar.
   */
  @NonNull
  public final ViewAppBarBinding incToolbar;

  private QuestionnaireSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull ViewAppBarBinding incToolbar) {
    this.rootView = rootView;
    this.incToolbar = incToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionnaireSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionnaireSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.questionnaire_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionnaireSuccessBinding bind(@NonNull View rootView) {
    // On a missing child, jump out and report its id.
    int id;
    missingId: {
      id = R.id.inc_toolbar;
      View incToolbar = ViewBindings.findChildViewById(rootView, id);
      if (incToolbar == null) {
        break missingId;
      }
      // Wraps the found view; whatever ViewAppBarBinding.bind requires of it applies here as well.
      ViewAppBarBinding binding_incToolbar = ViewAppBarBinding.bind(incToolbar);

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new QuestionnaireSuccessBinding((LinearLayout) rootView, binding_incToolbar);
    }
    // id still holds inc_toolbar here, the only id checked, so the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
