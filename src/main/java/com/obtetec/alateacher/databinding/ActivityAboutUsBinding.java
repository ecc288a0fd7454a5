/*
 * Ties the about-us screen layout to typed fields. inflate builds the view tree from
 * activity_about_us, and bind looks up each required child by id, wrapping the included toolbar in
 * its own ViewAppBarBinding. The resulting object holds the root ConstraintLayout and eight
 * non-null child references. If any id is absent, bind throws instead of returning a partial
 * binding.
 */
package com.obtetec.alateacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtetec.alateacher.R;
import com.obtetec.alateacher.ui.mine.widget.OptionView;

public final class ActivityAboutUsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewAppBarBinding incToolbar;

  @NonNull
  public final OptionView ovCheckUpdate;

  @NonNull
  public final OptionView ovLogoff;

  @NonNull
  public final OptionView ovPrivacyPolicy;

  @NonNull
  public final OptionView ovUserAgreement;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvVersion;

  private ActivityAboutUsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewAppBarBinding incToolbar, @NonNull OptionView ovCheckUpdate,
      @NonNull OptionView ovLogoff, @NonNull OptionView ovPrivacyPolicy,
      @NonNull OptionView ovUserAgreement, @NonNull TextView tvLogin, @NonNull TextView tvLogout,
      @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.incToolbar = incToolbar;
    this.ovCheckUpdate = ovCheckUpdate;
    this.ovLogoff = ovLogoff;
    this.ovPrivacyPolicy = ovPrivacyPolicy;
    this.ovUserAgreement = ovUserAgreement;
    this.tvLogin = tvLogin;
    this.tvLogout = tvLogout;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent layout params are applied and the root is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params; attaching happens by hand below. With
    // attachToParent true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutUsBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup so that, after a break, it still names the view that was
    // not found.
    int id;
    // Each failed lookup breaks out to the error path after this block; reaching the return means
    // all eight views were found.
    missingId: {
      id = R.id.inc_toolbar;
      View incToolbar = ViewBindings.findChildViewById(rootView, id);
      if (incToolbar == null) {
        break missingId;
      }
      // The include is found as a plain View and wrapped in its own binding, so toolbar children
      // are reached through incToolbar rather than here.
      ViewAppBarBinding binding_incToolbar = ViewAppBarBinding.bind(incToolbar);

      id = R.id.ov_check_update;
      OptionView ovCheckUpdate = ViewBindings.findChildViewById(rootView, id);
      if (ovCheckUpdate == null) {
        break missingId;
      }

      id = R.id.ov_logoff;
      OptionView ovLogoff = ViewBindings.findChildViewById(rootView, id);
      if (ovLogoff == null) {
        break missingId;
      }

      id = R.id.ov_privacy_policy;
      OptionView ovPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (ovPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.ov_user_agreement;
      OptionView ovUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (ovUserAgreement == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_logout;
      TextView tvLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvLogout == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; binding any other root type
      // throws ClassCastException.
      return new ActivityAboutUsBinding((ConstraintLayout) rootView, binding_incToolbar,
          ovCheckUpdate, ovLogoff, ovPrivacyPolicy, ovUserAgreement, tvLogin, tvLogout, tvVersion);
    }
    // Converts the saved id to its resource name for the message. For example, if tv_version is
    // missing, id still holds R.id.tv_version at the break and the message ends with
    // "id/tv_version".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
