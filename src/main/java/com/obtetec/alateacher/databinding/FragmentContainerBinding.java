/*
 * Binds the fragment_container layout, a RelativeLayout root with a FrameLayout slot and an
 * included toolbar layout. bind first finds the FrameLayout, then locates the include's root view
 * and wraps it with ViewAppBarBinding.bind, so the toolbar's children are reached through
 * incToolbar rather than directly. Either inflate overload ends in bind.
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

public final class FragmentContainerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  /**
   * Nested binding for the included toolbar, built from the include's root view inside bind.
   */
  @NonNull
  public final ViewAppBarBinding incToolbar;

  private FragmentContainerBinding(@NonNull RelativeLayout rootView,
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
  public static FragmentContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_container, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true makes this call throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContainerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.inc_toolbar;
      // The include is fetched as a plain View because only its id is looked up here; its typed
      // children come from ViewAppBarBinding.
      View incToolbar = ViewBindings.findChildViewById(rootView, id);
      if (incToolbar == null) {
        break missingId;
      }
      // Runs only after both lookups succeed; any exception thrown by the nested bind propagates
      // from here, not through the missing-id path below.
      ViewAppBarBinding binding_incToolbar = ViewAppBarBinding.bind(incToolbar);

      return new FragmentContainerBinding((RelativeLayout) rootView, flContainer,
          binding_incToolbar);
    }
    // id still holds whichever of fl_container or inc_toolbar was not found, since each is
    // assigned just before its lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
