/*
 * Binds a dialog layout's confirm button, success image and two text views to typed fields under a
 * ConstraintLayout root. Callers create it with one of the inflate overloads, which inflate
 * cs_act_sign_up_success_dialog and delegate to bind, or they call bind on an existing tree. bind
 * checks four ids in a fixed order and throws on the first one that is absent; otherwise every
 * field is non-null.
 */
package com.obtetec.alateacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtetec.alateacher.R;

public final class CsActSignUpSuccessDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final ImageView ivSuccess;

  /**
   * Bound through the id textView3, which is already camel case, so unlike the other fields its
   * name is the id unchanged.
   */
  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView tvCongratulation;

  private CsActSignUpSuccessDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnConfirm, @NonNull ImageView ivSuccess, @NonNull TextView textView3,
      @NonNull TextView tvCongratulation) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.ivSuccess = ivSuccess;
    this.textView3 = textView3;
    this.tvCongratulation = tvCongratulation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CsActSignUpSuccessDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CsActSignUpSuccessDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that the returned view is the dialog's root, which bind
    // requires. Attaching is done separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.cs_act_sign_up_success_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CsActSignUpSuccessDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.iv_success;
      ImageView ivSuccess = ViewBindings.findChildViewById(rootView, id);
      if (ivSuccess == null) {
        break missingId;
      }

      // Looked up only after btn_confirm and iv_success are found. A layout missing both
      // iv_success and textView3 therefore reports iv_success.
      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.tv_congratulation;
      TextView tvCongratulation = ViewBindings.findChildViewById(rootView, id);
      if (tvCongratulation == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other type throws
      // ClassCastException instead of the missing-view error.
      return new CsActSignUpSuccessDialogBinding((ConstraintLayout) rootView, btnConfirm, ivSuccess,
          textView3, tvCongratulation);
    }
    // id holds whichever of the four ids was tried last before the break, so the message names the
    // first one absent in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
