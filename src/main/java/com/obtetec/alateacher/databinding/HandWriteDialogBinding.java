/*
 * Binds the hand_write_dialog layout, a ConstraintLayout root with cancel and ok buttons, a
 * PaintView, a hint text and a divider view. Either inflate overload inflates the layout and hands
 * it to bind, which also accepts a view inflated elsewhere. bind requires all five children, found
 * in a fixed order, before it constructs the instance, and otherwise throws with the name of the
 * first one missing.
 */
package com.obtetec.alateacher.databinding;

import android.king.signature.view.PaintView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtetec.alateacher.R;

public final class HandWriteDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final PaintView paintView;

  @NonNull
  public final TextView tvHint;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewDivider;

  private HandWriteDialogBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnOk, @NonNull PaintView paintView, @NonNull TextView tvHint,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.paintView = paintView;
    this.tvHint = tvHint;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HandWriteDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HandWriteDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.hand_write_dialog, parent, false);
    // Needs a non-null parent when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HandWriteDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that after a break it identifies the absent view; the order
    // is btn_cancel, btn_ok, paint_view, tv_hint, view_divider.
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.paint_view;
      // The generic lookup casts to PaintView at assignment, so a view of another class under
      // paint_view throws ClassCastException rather than reaching the missing-id path.
      PaintView paintView = ViewBindings.findChildViewById(rootView, id);
      if (paintView == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // All five children were found; the ConstraintLayout cast of the root is the final check.
      return new HandWriteDialogBinding((ConstraintLayout) rootView, btnCancel, btnOk, paintView,
          tvHint, viewDivider);
    }
    // The id's resource name makes the message point at the view, for example view_divider when
    // only the divider is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
