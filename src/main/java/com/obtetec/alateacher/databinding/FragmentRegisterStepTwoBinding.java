/*
 * Binds the fragment_register_step_two layout, a RelativeLayout root with a register button and
 * five InputTableItem fields. Callers get an instance from either inflate overload, which inflates
 * without attaching and then delegates to bind, or by calling bind on an existing view. bind
 * checks the six children one by one in a fixed order and throws on the first absent one, so a
 * returned instance never holds a null field.
 */
package com.obtetec.alateacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtetec.alateacher.R;
import com.obtetec.alateacher.ui.base.widget.InputTableItem;

public final class FragmentRegisterStepTwoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnRegister;

  @NonNull
  public final InputTableItem itiEmail;

  @NonNull
  public final InputTableItem itiHomeAddress;

  @NonNull
  public final InputTableItem itiIdentityCard;

  @NonNull
  public final InputTableItem itiQq;

  @NonNull
  public final InputTableItem itiWechat;

  private FragmentRegisterStepTwoBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnRegister, @NonNull InputTableItem itiEmail,
      @NonNull InputTableItem itiHomeAddress, @NonNull InputTableItem itiIdentityCard,
      @NonNull InputTableItem itiQq, @NonNull InputTableItem itiWechat) {
    this.rootView = rootView;
    this.btnRegister = btnRegister;
    this.itiEmail = itiEmail;
    this.itiHomeAddress = itiHomeAddress;
    this.itiIdentityCard = itiIdentityCard;
    this.itiQq = itiQq;
    this.itiWechat = itiWechat;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterStepTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterStepTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while keeping attach false lets the inflater build the root's
    // LayoutParams from the parent without adding it yet.
    View root = inflater.inflate(R.layout.fragment_register_step_two, parent, false);
    // A null parent together with attachToParent true ends in a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterStepTwoBinding bind(@NonNull View rootView) {
    int id;
    // Each assignment to id comes before its lookup, so when the block is left by break, id
    // identifies exactly the view that was missing.
    missingId: {
      id = R.id.btn_register;
      Button btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.iti_email;
      InputTableItem itiEmail = ViewBindings.findChildViewById(rootView, id);
      if (itiEmail == null) {
        break missingId;
      }

      id = R.id.iti_home_address;
      InputTableItem itiHomeAddress = ViewBindings.findChildViewById(rootView, id);
      if (itiHomeAddress == null) {
        break missingId;
      }

      id = R.id.iti_identity_card;
      InputTableItem itiIdentityCard = ViewBindings.findChildViewById(rootView, id);
      if (itiIdentityCard == null) {
        break missingId;
      }

      id = R.id.iti_qq;
      InputTableItem itiQq = ViewBindings.findChildViewById(rootView, id);
      if (itiQq == null) {
        break missingId;
      }

      id = R.id.iti_wechat;
      InputTableItem itiWechat = ViewBindings.findChildViewById(rootView, id);
      if (itiWechat == null) {
        break missingId;
      }

      // Reached only when all six lookups found a view; the cast of the root to RelativeLayout is
      // the last check and fails with ClassCastException for any other root type.
      return new FragmentRegisterStepTwoBinding((RelativeLayout) rootView, btnRegister, itiEmail,
          itiHomeAddress, itiIdentityCard, itiQq, itiWechat);
    }
    // Turns the id into its resource name for the message; for example, a missing iti_qq is
    // reported even if iti_wechat is also missing, because iti_qq is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
