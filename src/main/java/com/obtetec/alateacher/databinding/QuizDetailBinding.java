/*
 * Binds the quiz_detail layout: a ConstraintLayout root with a FrameLayout container and an
 * included app bar. bind looks up fl_container first and inc_toolbar second, wrapping the latter
 * in its own ViewAppBarBinding; the first missing id ends the lookup with a NullPointerException
 * naming it. inflate creates the view, optionally attaches it, then binds.
 */
package com.obtetec.alateacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtetec.alateacher.R;

@SuppressWarnings("all")
public final class QuizDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ViewAppBarBinding incToolbar;

  private QuizDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull ViewAppBarBinding incToolbar) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.incToolbar = incToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuizDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuizDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.quiz_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuizDetailBinding bind(@NonNull View rootView) {
    // On the first missing child, jump out and report its id.
    int id;
    missingId: {
      id = R.id.fl_container;
      // ViewBindings.findChildViewById searches the root's children, not the root, so the root's
      // own id never matches.
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.inc_toolbar;
      View incToolbar = ViewBindings.findChildViewById(rootView, id);
      if (incToolbar == null) {
        break missingId;
      }
      // Built only after both lookups succeed, so a failure never leaves a partial nested binding.
      ViewAppBarBinding binding_incToolbar = ViewAppBarBinding.bind(incToolbar);

      return new QuizDetailBinding((ConstraintLayout) rootView, flContainer, binding_incToolbar);
    }
    // For example, if fl_container exists but inc_toolbar does not, id holds inc_toolbar and
    // getResourceName gives its full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
