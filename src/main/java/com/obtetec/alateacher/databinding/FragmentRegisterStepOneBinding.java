/*
 * Binds the fragment_register_step_one layout, whose root is a ScrollView, to typed references for
 * a register button, three InputTableItem fields, a RadioTableItem, three SelectTableItem fields
 * and two text views. Both inflate overloads inflate the layout without attaching and then call
 * bind, which can also be used on a view inflated elsewhere. bind looks up all ten children in a
 * fixed order and constructs the instance only when every one is present, so every public field is
 * non-null after construction.
 */
package com.obtetec.alateacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtetec.alateacher.R;
import com.obtetec.alateacher.ui.base.widget.InputTableItem;
import com.obtetec.alateacher.ui.base.widget.RadioTableItem;
import com.obtetec.alateacher.ui.base.widget.SelectTableItem;

public final class FragmentRegisterStepOneBinding implements ViewBinding {
  /**
   * Root typed as ScrollView; bind casts the supplied view to this type only after all lookups
   * succeed.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnRegister;

  @NonNull
  public final InputTableItem itiIdentityCard;

  @NonNull
  public final InputTableItem itiName;

  @NonNull
  public final InputTableItem itiPhone;

  @NonNull
  public final RadioTableItem rtiSex;

  @NonNull
  public final SelectTableItem stiBirthday;

  @NonNull
  public final SelectTableItem stiJob;

  @NonNull
  public final SelectTableItem stiUnion;

  @NonNull
  public final TextView tvSpec;

  @NonNull
  public final TextView tvWelcome;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private FragmentRegisterStepOneBinding(@NonNull ScrollView rootView, @NonNull Button btnRegister,
      @NonNull InputTableItem itiIdentityCard, @NonNull InputTableItem itiName,
      @NonNull InputTableItem itiPhone, @NonNull RadioTableItem rtiSex,
      @NonNull SelectTableItem stiBirthday, @NonNull SelectTableItem stiJob,
      @NonNull SelectTableItem stiUnion, @NonNull TextView tvSpec, @NonNull TextView tvWelcome) {
    this.rootView = rootView;
    this.btnRegister = btnRegister;
    this.itiIdentityCard = itiIdentityCard;
    this.itiName = itiName;
    this.itiPhone = itiPhone;
    this.rtiSex = rtiSex;
    this.stiBirthday = stiBirthday;
    this.stiJob = stiJob;
    this.stiUnion = stiUnion;
    this.tvSpec = tvSpec;
    this.tvWelcome = tvWelcome;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterStepOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterStepOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflater never adds the view itself; adding happens only
    // in the branch below.
    View root = inflater.inflate(R.layout.fragment_register_step_one, parent, false);
    if (attachToParent) {
      // Requires a non-null parent; with attachToParent true and parent null this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterStepOneBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is a shared exit: any failed lookup breaks to the error path with id set
    // to that view's resource id.
    missingId: {
      // Lookup order fixes which id is reported: if both btn_register and tv_welcome are missing,
      // the message names btn_register because its check runs first.
      id = R.id.btn_register;
      Button btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.iti_identity_card;
      InputTableItem itiIdentityCard = ViewBindings.findChildViewById(rootView, id);
      if (itiIdentityCard == null) {
        break missingId;
      }

      id = R.id.iti_name;
      InputTableItem itiName = ViewBindings.findChildViewById(rootView, id);
      if (itiName == null) {
        break missingId;
      }

      id = R.id.iti_phone;
      InputTableItem itiPhone = ViewBindings.findChildViewById(rootView, id);
      if (itiPhone == null) {
        break missingId;
      }

      id = R.id.rti_sex;
      RadioTableItem rtiSex = ViewBindings.findChildViewById(rootView, id);
      if (rtiSex == null) {
        break missingId;
      }

      id = R.id.sti_birthday;
      SelectTableItem stiBirthday = ViewBindings.findChildViewById(rootView, id);
      if (stiBirthday == null) {
        break missingId;
      }

      id = R.id.sti_job;
      SelectTableItem stiJob = ViewBindings.findChildViewById(rootView, id);
      if (stiJob == null) {
        break missingId;
      }

      id = R.id.sti_union;
      SelectTableItem stiUnion = ViewBindings.findChildViewById(rootView, id);
      if (stiUnion == null) {
        break missingId;
      }

      id = R.id.tv_spec;
      TextView tvSpec = ViewBindings.findChildViewById(rootView, id);
      if (tvSpec == null) {
        break missingId;
      }

      id = R.id.tv_welcome;
      TextView tvWelcome = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcome == null) {
        break missingId;
      }

      // The ScrollView cast happens last, so a root of another type passes every id check and only
      // then throws ClassCastException.
      return new FragmentRegisterStepOneBinding((ScrollView) rootView, btnRegister,
          itiIdentityCard, itiName, itiPhone, rtiSex, stiBirthday, stiJob, stiUnion, tvSpec,
          tvWelcome);
    }
    // Resolves the numeric id to its resource name so the message identifies the view by name; the
    // thrown type is NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
