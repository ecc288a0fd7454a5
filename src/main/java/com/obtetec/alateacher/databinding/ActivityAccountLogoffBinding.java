/*
 * Binds the account-logoff screen: inflate expands activity_account_logoff and bind resolves a
 * button, a checkbox, the included toolbar and a tip text view under a LinearLayout root. Lookups
 * run in a fixed order, and the first missing id aborts binding with an exception that names it.
 * Callers then read the public fields directly.
 */
package com.obtetec.alateacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtetec.alateacher.R;

public final class ActivityAccountLogoffBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnLogoff;

  @NonNull
  public final CheckBox cbPolicyAgreement;

  @NonNull
  public final ViewAppBarBinding incToolbar;

  @NonNull
  public final TextView tvAccountTip;

  private ActivityAccountLogoffBinding(@NonNull LinearLayout rootView, @NonNull Button btnLogoff,
      @NonNull CheckBox cbPolicyAgreement, @NonNull ViewAppBarBinding incToolbar,
      @NonNull TextView tvAccountTip) {
    this.rootView = rootView;
    this.btnLogoff = btnLogoff;
    this.cbPolicyAgreement = cbPolicyAgreement;
    this.incToolbar = incToolbar;
    this.tvAccountTip = tvAccountTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountLogoffBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root keeps only its own layout attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountLogoffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done manually after inflating; passing attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.activity_account_logoff, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountLogoffBinding bind(@NonNull View rootView) {
    int id;
    // Any break jumps straight to the error path, skipping the constructor, so a binding is only
    // built when all four views exist.
    missingId: {
      id = R.id.btn_logoff;
      Button btnLogoff = ViewBindings.findChildViewById(rootView, id);
      if (btnLogoff == null) {
        break missingId;
      }

      id = R.id.cb_policy_agreement;
      CheckBox cbPolicyAgreement = ViewBindings.findChildViewById(rootView, id);
      if (cbPolicyAgreement == null) {
        break missingId;
      }

      // The toolbar include is looked up as a generic View, then wrapped by
      // ViewAppBarBinding.bind.
      id = R.id.inc_toolbar;
      View incToolbar = ViewBindings.findChildViewById(rootView, id);
      if (incToolbar == null) {
        break missingId;
      }
      ViewAppBarBinding binding_incToolbar = ViewAppBarBinding.bind(incToolbar);

      id = R.id.tv_account_tip;
      TextView tvAccountTip = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountTip == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityAccountLogoffBinding((LinearLayout) rootView, btnLogoff, cbPolicyAgreement,
          binding_incToolbar, tvAccountTip);
    }
    // Resolves the last assigned id to a readable resource name; e.g. a missing checkbox gives a
    // message ending in "id/cb_policy_agreement".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
