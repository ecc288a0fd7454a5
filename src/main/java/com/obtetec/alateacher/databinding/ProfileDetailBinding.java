/*
 * Turns the inflated profile_detail layout into one object that holds a typed reference to each
 * view the layout must contain. The inflate overloads create the view tree and hand its root to
 * bind. bind looks up each required id in turn beneath that root and passes the results to the
 * private constructor. If any lookup fails, bind stops at the first missing view and throws with
 * that view's resource name, so a caller never gets a binding with absent fields.
 */
package com.obtetec.alateacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.obtetec.alateacher.R;

/**
 * Callers can only obtain an instance through inflate or bind, because the constructor is private.
 * Each public field is final and fixed at construction, so the binding always points at the views
 * of one tree and cannot be redirected to another.
 */
public final class ProfileDetailBinding implements ViewBinding {
  /**
   * The root ConstraintLayout whose descendants supplied every other field; it is reachable from
   * outside only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The barriers are looked up and checked like any other view, so a layout without either one
   * makes bind throw even if no code reads these fields.
   */
  @NonNull
  public final Barrier barrier2;

  @NonNull
  public final Barrier barrierUnionBottom;

  @NonNull
  public final Button btnEmailCancel;

  @NonNull
  public final Button btnEmailSave;

  @NonNull
  public final Button btnIdentityCancel;

  @NonNull
  public final Button btnIdentitySave;

  @NonNull
  public final Button btnSexSave;

  @NonNull
  public final ConstraintLayout clSexContainer;

  /**
   * The two text inputs are Material TextInputEditText views, so code reading them gets that
   * subclass rather than a plain EditText.
   */
  @NonNull
  public final TextInputEditText etEmail;

  @NonNull
  public final TextInputEditText etIdentity;

  /**
   * A nested binding rather than a view: it wraps the root of the included layout found under
   * inc_toolbar, so the toolbar's own children are reached through this object.
   */
  @NonNull
  public final ViewAppBarBinding incToolbar;

  @NonNull
  public final ImageView ivBirthdayEdit;

  @NonNull
  public final ImageView ivChangeUnion;

  @NonNull
  public final ImageView ivEmailEdit;

  @NonNull
  public final ImageView ivIdentityEdit;

  @NonNull
  public final ImageView ivSexEdit;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final RelativeLayout rlBirthdayInfo;

  @NonNull
  public final RelativeLayout rlEmailEdit;

  @NonNull
  public final RelativeLayout rlEmailInfo;

  @NonNull
  public final RelativeLayout rlIdentityEdit;

  @NonNull
  public final RelativeLayout rlIdentityInfo;

  @NonNull
  public final RelativeLayout rlInfo;

  @NonNull
  public final RelativeLayout rlSexEdit;

  @NonNull
  public final RelativeLayout rlSexInfo;

  /**
   * Typed as ShapeableImageView, so bind fails with a ClassCastException rather than a
   * missing-view error if the view under siv_avatar is some other kind of view.
   */
  @NonNull
  public final ShapeableImageView sivAvatar;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvHeaderName;

  @NonNull
  public final TextView tvHintBirthday;

  @NonNull
  public final TextView tvHintEmail;

  @NonNull
  public final TextView tvHintIdentity;

  @NonNull
  public final TextView tvHintName;

  @NonNull
  public final TextView tvHintPhone;

  @NonNull
  public final TextView tvHintSex;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvIdentity;

  @NonNull
  public final TextView tvJob;

  @NonNull
  public final TextView tvJobHint;

  @NonNull
  public final TextView tvJobStatus;

  @NonNull
  public final TextView tvJobStatusHint;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvUnionHint;

  @NonNull
  public final TextView tvUnionName;

  @NonNull
  public final TextView tvUnionNameFour;

  @NonNull
  public final TextView tvUnionNameSecond;

  @NonNull
  public final TextView tvUnionNameThird;

  @NonNull
  public final TextView tvUnionVerifying;

  /**
   * Stores the references exactly as passed and does no checks of its own. It relies on bind
   * having already confirmed that each one was found.
   */
  private ProfileDetailBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier2,
      @NonNull Barrier barrierUnionBottom, @NonNull Button btnEmailCancel,
      @NonNull Button btnEmailSave, @NonNull Button btnIdentityCancel,
      @NonNull Button btnIdentitySave, @NonNull Button btnSexSave,
      @NonNull ConstraintLayout clSexContainer, @NonNull TextInputEditText etEmail,
      @NonNull TextInputEditText etIdentity, @NonNull ViewAppBarBinding incToolbar,
      @NonNull ImageView ivBirthdayEdit, @NonNull ImageView ivChangeUnion,
      @NonNull ImageView ivEmailEdit, @NonNull ImageView ivIdentityEdit,
      @NonNull ImageView ivSexEdit, @NonNull LinearLayout llHeader,
      @NonNull RelativeLayout rlBirthdayInfo, @NonNull RelativeLayout rlEmailEdit,
      @NonNull RelativeLayout rlEmailInfo, @NonNull RelativeLayout rlIdentityEdit,
      @NonNull RelativeLayout rlIdentityInfo, @NonNull RelativeLayout rlInfo,
      @NonNull RelativeLayout rlSexEdit, @NonNull RelativeLayout rlSexInfo,
      @NonNull ShapeableImageView sivAvatar, @NonNull TextView tvBirthday, @NonNull TextView tvEmail,
      @NonNull TextView tvHeaderName, @NonNull TextView tvHintBirthday,
      @NonNull TextView tvHintEmail, @NonNull TextView tvHintIdentity, @NonNull TextView tvHintName,
      @NonNull TextView tvHintPhone, @NonNull TextView tvHintSex, @NonNull TextView tvId,
      @NonNull TextView tvIdentity, @NonNull TextView tvJob, @NonNull TextView tvJobHint,
      @NonNull TextView tvJobStatus, @NonNull TextView tvJobStatusHint, @NonNull TextView tvName,
      @NonNull TextView tvPhone, @NonNull TextView tvSex, @NonNull TextView tvUnionHint,
      @NonNull TextView tvUnionName, @NonNull TextView tvUnionNameFour,
      @NonNull TextView tvUnionNameSecond, @NonNull TextView tvUnionNameThird,
      @NonNull TextView tvUnionVerifying) {
    this.rootView = rootView;
    this.barrier2 = barrier2;
    this.barrierUnionBottom = barrierUnionBottom;
    this.btnEmailCancel = btnEmailCancel;
    this.btnEmailSave = btnEmailSave;
    this.btnIdentityCancel = btnIdentityCancel;
    this.btnIdentitySave = btnIdentitySave;
    this.btnSexSave = btnSexSave;
    this.clSexContainer = clSexContainer;
    this.etEmail = etEmail;
    this.etIdentity = etIdentity;
    this.incToolbar = incToolbar;
    this.ivBirthdayEdit = ivBirthdayEdit;
    this.ivChangeUnion = ivChangeUnion;
    this.ivEmailEdit = ivEmailEdit;
    this.ivIdentityEdit = ivIdentityEdit;
    this.ivSexEdit = ivSexEdit;
    this.llHeader = llHeader;
    this.rlBirthdayInfo = rlBirthdayInfo;
    this.rlEmailEdit = rlEmailEdit;
    this.rlEmailInfo = rlEmailInfo;
    this.rlIdentityEdit = rlIdentityEdit;
    this.rlIdentityInfo = rlIdentityInfo;
    this.rlInfo = rlInfo;
    this.rlSexEdit = rlSexEdit;
    this.rlSexInfo = rlSexInfo;
    this.sivAvatar = sivAvatar;
    this.tvBirthday = tvBirthday;
    this.tvEmail = tvEmail;
    this.tvHeaderName = tvHeaderName;
    this.tvHintBirthday = tvHintBirthday;
    this.tvHintEmail = tvHintEmail;
    this.tvHintIdentity = tvHintIdentity;
    this.tvHintName = tvHintName;
    this.tvHintPhone = tvHintPhone;
    this.tvHintSex = tvHintSex;
    this.tvId = tvId;
    this.tvIdentity = tvIdentity;
    this.tvJob = tvJob;
    this.tvJobHint = tvJobHint;
    this.tvJobStatus = tvJobStatus;
    this.tvJobStatusHint = tvJobStatusHint;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvSex = tvSex;
    this.tvUnionHint = tvUnionHint;
    this.tvUnionName = tvUnionName;
    this.tvUnionNameFour = tvUnionNameFour;
    this.tvUnionNameSecond = tvUnionNameSecond;
    this.tvUnionNameThird = tvUnionNameThird;
    this.tvUnionVerifying = tvUnionVerifying;
  }

  /**
   * Returns the same ConstraintLayout that bind received, typed narrowly so callers need no cast
   * when, for example, setting it as an activity's content view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflater has no parent to build layout parameters from, and the
   * root is not attached anywhere.
   */
  @NonNull
  public static ProfileDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it
   * directly.
   */
  @NonNull
  public static ProfileDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so that the parent, if given, only supplies layout
    // parameters. This also means inflate returns the layout's own root rather than the parent,
    // which is what bind needs.
    View root = inflater.inflate(R.layout.profile_detail, parent, false);
    // Attaching by hand after inflation matches what inflating with attachToRoot true would do,
    // but it keeps root pointing at the layout's top view.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing view in the freshly inflated tree surfaces here as the exception from bind.
    return bind(root);
  }

  @NonNull
  public static ProfileDetailBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id of the lookup
    // that failed, for use in the error message.
    int id;
    // Each lookup sets id before searching. A failed lookup breaks out of this block and skips the
    // constructor call, so exactly one failure is reported: the first in this order. If both
    // ll_header and tv_id were absent, ll_header would be named.
    missingId: {
      id = R.id.barrier_2;
      // findChildViewById searches the views beneath rootView. The result is cast to the declared
      // local type, so a view of the wrong class throws ClassCastException here instead of
      // returning null.
      Barrier barrier2 = ViewBindings.findChildViewById(rootView, id);
      if (barrier2 == null) {
        break missingId;
      }

      id = R.id.barrier_union_bottom;
      Barrier barrierUnionBottom = ViewBindings.findChildViewById(rootView, id);
      if (barrierUnionBottom == null) {
        break missingId;
      }

      id = R.id.btn_email_cancel;
      Button btnEmailCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnEmailCancel == null) {
        break missingId;
      }

      id = R.id.btn_email_save;
      Button btnEmailSave = ViewBindings.findChildViewById(rootView, id);
      if (btnEmailSave == null) {
        break missingId;
      }

      id = R.id.btn_identity_cancel;
      Button btnIdentityCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnIdentityCancel == null) {
        break missingId;
      }

      id = R.id.btn_identity_save;
      Button btnIdentitySave = ViewBindings.findChildViewById(rootView, id);
      if (btnIdentitySave == null) {
        break missingId;
      }

      id = R.id.btn_sex_save;
      Button btnSexSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSexSave == null) {
        break missingId;
      }

      id = R.id.cl_sex_container;
      ConstraintLayout clSexContainer = ViewBindings.findChildViewById(rootView, id);
      if (clSexContainer == null) {
        break missingId;
      }

      id = R.id.et_email;
      TextInputEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_identity;
      TextInputEditText etIdentity = ViewBindings.findChildViewById(rootView, id);
      if (etIdentity == null) {
        break missingId;
      }

      // The include is fetched as a plain View because only its root is needed here. Its children
      // are then bound by ViewAppBarBinding.bind.
      id = R.id.inc_toolbar;
      View incToolbar = ViewBindings.findChildViewById(rootView, id);
      if (incToolbar == null) {
        break missingId;
      }
      // Runs only after the null check above, so ViewAppBarBinding.bind is never handed a missing
      // view from this lookup.
      ViewAppBarBinding binding_incToolbar = ViewAppBarBinding.bind(incToolbar);

      // From here the edit icons, the header row and the info and edit rows follow the same find,
      // check and break pattern. Adding a view means adding a block like this, a field and a
      // constructor parameter in matching positions.
      id = R.id.iv_birthday_edit;
      ImageView ivBirthdayEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivBirthdayEdit == null) {
        break missingId;
      }

      id = R.id.iv_change_union;
      ImageView ivChangeUnion = ViewBindings.findChildViewById(rootView, id);
      if (ivChangeUnion == null) {
        break missingId;
      }

      id = R.id.iv_email_edit;
      ImageView ivEmailEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEmailEdit == null) {
        break missingId;
      }

      id = R.id.iv_identity_edit;
      ImageView ivIdentityEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivIdentityEdit == null) {
        break missingId;
      }

      id = R.id.iv_sex_edit;
      ImageView ivSexEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivSexEdit == null) {
        break missingId;
      }

      id = R.id.ll_header;
      LinearLayout llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.rl_birthday_info;
      RelativeLayout rlBirthdayInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlBirthdayInfo == null) {
        break missingId;
      }

      id = R.id.rl_email_edit;
      RelativeLayout rlEmailEdit = ViewBindings.findChildViewById(rootView, id);
      if (rlEmailEdit == null) {
        break missingId;
      }

      id = R.id.rl_email_info;
      RelativeLayout rlEmailInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlEmailInfo == null) {
        break missingId;
      }

      id = R.id.rl_identity_edit;
      RelativeLayout rlIdentityEdit = ViewBindings.findChildViewById(rootView, id);
      if (rlIdentityEdit == null) {
        break missingId;
      }

      id = R.id.rl_identity_info;
      RelativeLayout rlIdentityInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlIdentityInfo == null) {
        break missingId;
      }

      id = R.id.rl_info;
      RelativeLayout rlInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlInfo == null) {
        break missingId;
      }

      id = R.id.rl_sex_edit;
      RelativeLayout rlSexEdit = ViewBindings.findChildViewById(rootView, id);
      if (rlSexEdit == null) {
        break missingId;
      }

      id = R.id.rl_sex_info;
      RelativeLayout rlSexInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlSexInfo == null) {
        break missingId;
      }

      id = R.id.siv_avatar;
      ShapeableImageView sivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (sivAvatar == null) {
        break missingId;
      }

      // The text views are checked last, so a missing container or icon is always reported before
      // any missing label.
      id = R.id.tv_birthday;
      TextView tvBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_header_name;
      TextView tvHeaderName = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderName == null) {
        break missingId;
      }

      id = R.id.tv_hint_birthday;
      TextView tvHintBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvHintBirthday == null) {
        break missingId;
      }

      id = R.id.tv_hint_email;
      TextView tvHintEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvHintEmail == null) {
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

      id = R.id.tv_hint_sex;
      TextView tvHintSex = ViewBindings.findChildViewById(rootView, id);
      if (tvHintSex == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_identity;
      TextView tvIdentity = ViewBindings.findChildViewById(rootView, id);
      if (tvIdentity == null) {
        break missingId;
      }

      id = R.id.tv_job;
      TextView tvJob = ViewBindings.findChildViewById(rootView, id);
      if (tvJob == null) {
        break missingId;
      }

      id = R.id.tv_job_hint;
      TextView tvJobHint = ViewBindings.findChildViewById(rootView, id);
      if (tvJobHint == null) {
        break missingId;
      }

      id = R.id.tv_job_status;
      TextView tvJobStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvJobStatus == null) {
        break missingId;
      }

      id = R.id.tv_job_status_hint;
      TextView tvJobStatusHint = ViewBindings.findChildViewById(rootView, id);
      if (tvJobStatusHint == null) {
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

      id = R.id.tv_sex;
      TextView tvSex = ViewBindings.findChildViewById(rootView, id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tv_union_hint;
      TextView tvUnionHint = ViewBindings.findChildViewById(rootView, id);
      if (tvUnionHint == null) {
        break missingId;
      }

      id = R.id.tv_union_name;
      TextView tvUnionName = ViewBindings.findChildViewById(rootView, id);
      if (tvUnionName == null) {
        break missingId;
      }

      id = R.id.tv_union_name_four;
      TextView tvUnionNameFour = ViewBindings.findChildViewById(rootView, id);
      if (tvUnionNameFour == null) {
        break missingId;
      }

      id = R.id.tv_union_name_second;
      TextView tvUnionNameSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvUnionNameSecond == null) {
        break missingId;
      }

      id = R.id.tv_union_name_third;
      TextView tvUnionNameThird = ViewBindings.findChildViewById(rootView, id);
      if (tvUnionNameThird == null) {
        break missingId;
      }

      // This is the final lookup; if it succeeds, every local passed to the constructor below is
      // non-null.
      id = R.id.tv_union_verifying;
      TextView tvUnionVerifying = ViewBindings.findChildViewById(rootView, id);
      if (tvUnionVerifying == null) {
        break missingId;
      }

      // Reached only when no lookup broke out of the block. The cast of rootView to
      // ConstraintLayout throws ClassCastException if the root is a different kind of view, even
      // when every child was found.
      return new ProfileDetailBinding((ConstraintLayout) rootView, barrier2, barrierUnionBottom,
          btnEmailCancel, btnEmailSave, btnIdentityCancel, btnIdentitySave, btnSexSave,
          clSexContainer, etEmail, etIdentity, binding_incToolbar, ivBirthdayEdit, ivChangeUnion,
          ivEmailEdit, ivIdentityEdit, ivSexEdit, llHeader, rlBirthdayInfo, rlEmailEdit,
          rlEmailInfo, rlIdentityEdit, rlIdentityInfo, rlInfo, rlSexEdit, rlSexInfo, sivAvatar,
          tvBirthday, tvEmail, tvHeaderName, tvHintBirthday, tvHintEmail, tvHintIdentity,
          tvHintName, tvHintPhone, tvHintSex, tvId, tvIdentity, tvJob, tvJobHint, tvJobStatus,
          tvJobStatusHint, tvName, tvPhone, tvSex, tvUnionHint, tvUnionName, tvUnionNameFour,
          tvUnionNameSecond, tvUnionNameThird, tvUnionVerifying);
    }
    // Resolves the failing id to its full resource name. For example, if tv_email were absent, id
    // still holds R.id.tv_email and the message ends with that entry's name.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException reports the missing view, so callers that catch it for other reasons
    // will also catch this layout mismatch.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
