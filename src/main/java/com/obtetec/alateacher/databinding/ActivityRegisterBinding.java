/*
 * Binds activity_register: a RelativeLayout root with a FrameLayout container and an included
 * toolbar exposed as a ViewAppBarBinding. bind resolves fl_container, then the inc_toolbar root,
 * then binds the toolbar's own children before building the object. Any missing id ends in a
 * NullPointerException naming it.
 */
package com.obtetec.alateacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtetec.alateacher.R;

public final class ActivityRegisterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  /**
   * A nested binding rather than a view, so the toolbar's children are reached through its fields.
   */
  @NonNull
  public final ViewAppBarBinding incToolbar;

  private ActivityRegisterBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull ViewAppBarBinding incToolbar) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.incToolbar = incToolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root; attachment, if requested, is
    // done by addView below.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // fl_container is checked first, so if it and the toolbar are both absent, the error names
    // fl_container.
    missingId: {
      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.inc_toolbar;
      // The include's root is located as a plain View and confirmed non-null before its own
      // binding is created.
      View incToolbar = ViewBindings.findChildViewById(rootView, id);
      if (incToolbar == null) {
        break missingId;
      }
      ViewAppBarBinding binding_incToolbar = ViewAppBarBinding.bind(incToolbar);

      // The cast to RelativeLayout runs last and throws ClassCastException for a root of another
      // type.
      return new ActivityRegisterBinding((RelativeLayout) rootView, flContainer,
          binding_incToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
