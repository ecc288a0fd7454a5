/*
 * Binds the check_sign_up_info layout, whose root is a LinearLayout, to typed fields: two buttons,
 * five text inputs, two LinearLayout rows, hint and value text views and an included app bar.
 * Callers get an instance from inflate, which inflates the layout and forwards the root, or from
 * bind when they already hold that root. bind looks up all 22 IDs in alphabetical order and stops
 * at the first missing one, throwing with its resource name, so a returned binding always has
 * every view. The toolbar is resolved through ViewAppBarBinding.bind partway through that
 * sequence.
 */
package com.obtetec.alateacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtetec.alateacher.R;

/**
 * Instances hold only the view references found by bind, and those fields never change after
 * construction.
 */
public final class CheckSignUpInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final ConstraintLayout clBottom;

  /**
   * The five input fields are typed EditText, so their text can be read or set without casts. Each
   * assignment in bind casts the generic result of findChildViewById, which throws
   * ClassCastException if the view with that ID is of another type.
   */
  @NonNull
  public final EditText etBroadbandAccount;

  @NonNull
  public final EditText etBroadbandRate;

  @NonNull
  public final EditText etContactPhone;

  @NonNull
  public final EditText etOpenAddress;

  @NonNull
  public final EditText etOpenName;

  @NonNull
  public final ViewAppBarBinding incToolbar;

  @NonNull
  public final LinearLayout llMoreSignup;

  @NonNull
  public final LinearLayout llSelectArea;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvHintContactPhone;

  @NonNull
  public final TextView tvHintIdentity;

  @NonNull
  public final TextView tvHintName;

  @NonNull
  public final TextView tvHintPhone;

  @NonNull
  public final TextView tvHintPhoneSpec;

  @NonNull
  public final TextView tvHintSex;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPhoneSpec;

  @NonNull
  public final TextView tvSex;

  private CheckSignUpInfoBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnConfirm, @NonNull ConstraintLayout clBottom,
      @NonNull EditText etBroadbandAccount, @NonNull EditText etBroadbandRate,
      @NonNull EditText etContactPhone, @NonNull EditText etOpenAddress,
      @NonNull EditText etOpenName, @NonNull ViewAppBarBinding incToolbar,
      @NonNull LinearLayout llMoreSignup, @NonNull LinearLayout llSelectArea,
      @NonNull TextView tvArea, @NonNull TextView tvHintContactPhone,
      @NonNull TextView tvHintIdentity, @NonNull TextView tvHintName,
      @NonNull TextView tvHintPhone, @NonNull TextView tvHintPhoneSpec,
      @NonNull TextView tvHintSex, @NonNull TextView tvName, @NonNull TextView tvPhone,
      @NonNull TextView tvPhoneSpec, @NonNull TextView tvSex) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.clBottom = clBottom;
    this.etBroadbandAccount = etBroadbandAccount;
    this.etBroadbandRate = etBroadbandRate;
    this.etContactPhone = etContactPhone;
    this.etOpenAddress = etOpenAddress;
    this.etOpenName = etOpenName;
    this.incToolbar = incToolbar;
    this.llMoreSignup = llMoreSignup;
    this.llSelectArea = llSelectArea;
    this.tvArea = tvArea;
    this.tvHintContactPhone = tvHintContactPhone;
    this.tvHintIdentity = tvHintIdentity;
    this.tvHintName = tvHintName;
    this.tvHintPhone = tvHintPhone;
    this.tvHintPhoneSpec = tvHintPhoneSpec;
    this.tvHintSex = tvHintSex;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvPhoneSpec = tvPhoneSpec;
    this.tvSex = tvSex;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind cast from the view it was given; this is the view callers
    // place on screen.
    return rootView;
  }

  @NonNull
  public static CheckSignUpInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the root is neither attached nor given layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckSignUpInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build layout params for it
    // while still returning the layout's own root for bind.
    View root = inflater.inflate(R.layout.check_sign_up_info, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckSignUpInfoBinding bind(@NonNull View rootView) {
    // Each step sets id before its lookup, so the value left after a break is the ID that failed.
    int id;
    // Any null lookup jumps past the return to the code after this block; the return is reached
    // only when all 22 lookups succeed.
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.cl_bottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.et_broadband_account;
      EditText etBroadbandAccount = ViewBindings.findChildViewById(rootView, id);
      if (etBroadbandAccount == null) {
        break missingId;
      }

      id = R.id.et_broadband_rate;
      EditText etBroadbandRate = ViewBindings.findChildViewById(rootView, id);
      if (etBroadbandRate == null) {
        break missingId;
      }

      id = R.id.et_contact_phone;
      EditText etContactPhone = ViewBindings.findChildViewById(rootView, id);
      if (etContactPhone == null) {
        break missingId;
      }

      id = R.id.et_open_address;
      EditText etOpenAddress = ViewBindings.findChildViewById(rootView, id);
      if (etOpenAddress == null) {
        break missingId;
      }

      id = R.id.et_open_name;
      EditText etOpenName = ViewBindings.findChildViewById(rootView, id);
      if (etOpenName == null) {
        break missingId;
      }

      id = R.id.inc_toolbar;
      // The included toolbar is found as a plain View and bound by ViewAppBarBinding.bind before
      // the remaining lookups go on.
      View incToolbar = ViewBindings.findChildViewById(rootView, id);
      if (incToolbar == null) {
        break missingId;
      }
      ViewAppBarBinding binding_incToolbar = ViewAppBarBinding.bind(incToolbar);

      id = R.id.ll_more_signup;
      LinearLayout llMoreSignup = ViewBindings.findChildViewById(rootView, id);
      if (llMoreSignup == null) {
        break missingId;
      }

      id = R.id.ll_select_area;
      LinearLayout llSelectArea = ViewBindings.findChildViewById(rootView, id);
      if (llSelectArea == null) {
        break missingId;
      }

      id = R.id.tv_area;
      TextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_hint_contact_phone;
      TextView tvHintContactPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvHintContactPhone == null) {
        break missingId;
      }

      id = R.id.tv_hint_identity;
      TextView tvHintIdentity = ViewBindings.findChildViewById(rootView, id);
      if (tvHintIdentity == null) {
        break missingId;
      }

      id = R.id.tv_hint_name;
      TextView tvHintName = ViewBindings.findChildViewById(rootView, id);
      if (tvHintName == null) {
        break missingId;
      }

      id = R.id.tv_hint_phone;
      TextView tvHintPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvHintPhone == null) {
        break missingId;
      }

      id = R.id.tv_hint_phone_spec;
      TextView tvHintPhoneSpec = ViewBindings.findChildViewById(rootView, id);
      if (tvHintPhoneSpec == null) {
        break missingId;
      }

      id = R.id.tv_hint_sex;
      TextView tvHintSex = ViewBindings.findChildViewById(rootView, id);
      if (tvHintSex == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_phone_spec;
      TextView tvPhoneSpec = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneSpec == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = ViewBindings.findChildViewById(rootView, id);
      if (tvSex == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all lookups. A root of another type
      // therefore fails with ClassCastException rather than the missing-view exception.
      return new CheckSignUpInfoBinding((LinearLayout) rootView, btnCancel, btnConfirm, clBottom,
          etBroadbandAccount, etBroadbandRate, etContactPhone, etOpenAddress, etOpenName,
          binding_incToolbar, llMoreSignup, llSelectArea, tvArea, tvHintContactPhone,
          tvHintIdentity, tvHintName, tvHintPhone, tvHintPhoneSpec, tvHintSex, tvName, tvPhone,
          tvPhoneSpec, tvSex);
    }
    // Builds the message from the resource name of the failed ID, such as <package>:id/tv_sex when
    // only tv_sex is absent. If cl_bottom and tv_sex are both absent, cl_bottom is named because
    // it is tried first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
