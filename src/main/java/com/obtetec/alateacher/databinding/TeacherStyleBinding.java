/*
 * Binds the teacher_style layout, whose ConstraintLayout root must contain a child with the id
 * inc_toolbar. That child is wrapped in its own ViewAppBarBinding and exposed as incToolbar. Both
 * inflate overloads create the views and defer to bind, which does the lookup and the casting.
 */
package com.obtetec.alateacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtetec.alateacher.R;

public final class TeacherStyleBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Nested binding for the included app bar, built by ViewAppBarBinding.bind from the child found
   * under inc_toolbar.
   */
  public final ViewAppBarBinding incToolbar;

  private TeacherStyleBinding(ConstraintLayout rootView,
      ViewAppBarBinding incToolbar) {
    this.rootView = rootView;
    this.incToolbar = incToolbar;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static TeacherStyleBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static TeacherStyleBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.teacher_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TeacherStyleBinding bind(View rootView) {
    int id;
    // The labeled block lets a failed lookup break out to the single error path below, while id
    // still holds the id that was being searched for.
    missingId: {
      id = R.id.inc_toolbar;
      View incToolbar = ViewBindings.findChildViewById(rootView, id);
      if (incToolbar == null) {
        break missingId;
      }
      ViewAppBarBinding binding_incToolbar = ViewAppBarBinding.bind(incToolbar);

      return new TeacherStyleBinding((ConstraintLayout) rootView, binding_incToolbar);
    }
    // Turns the numeric id into its resource name, so the exception message names the missing view
    // instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
