/*
 * Wraps a layout whose root view is itself a RadioButton, so there are no children to look up.
 * bind checks the view for null, casts it, and stores it twice: once as the root and once as the
 * public radioButton field.
 */
package com.obtetec.alateacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obtetec.alateacher.R;

public final class CsChildActItemRadiobuttonBinding implements ViewBinding {
  @NonNull
  private final RadioButton rootView;

  /**
   * Always the same object as rootView, since bind passes one cast view for both.
   */
  @NonNull
  public final RadioButton radioButton;

  private CsChildActItemRadiobuttonBinding(@NonNull RadioButton rootView,
      @NonNull RadioButton radioButton) {
    this.rootView = rootView;
    this.radioButton = radioButton;
  }

  @Override
  @NonNull
  public RadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static CsChildActItemRadiobuttonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CsChildActItemRadiobuttonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cs_child_act_item_radiobutton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CsChildActItemRadiobuttonBinding bind(@NonNull View rootView) {
    // A null argument fails here with the message "rootView", before any cast is attempted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here. No id lookup happens, so the
    // missing-view exception used by the other bindings cannot occur.
    RadioButton radioButton = (RadioButton) rootView;

    return new CsChildActItemRadiobuttonBinding((RadioButton) rootView, radioButton);
  }
}
