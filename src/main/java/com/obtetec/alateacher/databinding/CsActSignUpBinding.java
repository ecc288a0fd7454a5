/*
 * Binds the views of the sign-up screen layout to typed public fields, so callers can reach them
 * without searching the tree again. Callers enter through one of the inflate overloads, which
 * build the view tree and pass its root to bind, or they call bind on a tree they already hold.
 * bind looks up each required id in a fixed order and throws on the first one that is absent.
 * Otherwise it passes every view it found to the private constructor. The result holds the root
 * plus one final reference per view and keeps no other state.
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
 * Every field is final and set once by the private constructor, which only bind calls. A held
 * instance therefore always refers to the views of the single tree it was bound from.
 */
public final class CsActSignUpBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is the very view that was passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below refers to a descendant of the root, found in bind by the snake-case
   * form of its name; btnCancel, for example, comes from R.id.btn_cancel. None can be null once
   * construction finishes, because bind throws before building if any lookup fails.
   */
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clCustomRemarkContainer;

  @NonNull
  public final ConstraintLayout clIdentityContainer;

  @NonNull
  public final ConstraintLayout clRemarkContainer;

  @NonNull
  public final ConstraintLayout clUnionContainer;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final LinearLayout llCustomRemarkContainer;

  @NonNull
  public final TextView tvContentNum;

  @NonNull
  public final TextView tvCustomRemarkHeader;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvIdentity;

  @NonNull
  public final TextView tvIdentityHint;

  @NonNull
  public final TextView tvIdentityNum;

  @NonNull
  public final TextView tvJob;

  @NonNull
  public final TextView tvJobHint;

  @NonNull
  public final TextView tvMobilePhone;

  @NonNull
  public final TextView tvMobilePhoneHint;

  @NonNull
  public final TextView tvMobilePhoneSpec;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameHint;

  @NonNull
  public final TextView tvPhoneHint;

  @NonNull
  public final TextView tvRemarkHeader;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvSexHint;

  @NonNull
  public final TextView tvUnion;

  @NonNull
  public final TextView tvUnionHint;

  @NonNull
  public final TextView tvUnionInfo;

  /**
   * Only stores references and does no lookups or checks of its own. Many parameters share the
   * type TextView, so the argument order in bind must match this list exactly; a swapped pair
   * would compile but bind fields to the wrong views.
   */
  private CsActSignUpBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnConfirm, @NonNull ConstraintLayout clBottom,
      @NonNull ConstraintLayout clCustomRemarkContainer,
      @NonNull ConstraintLayout clIdentityContainer, @NonNull ConstraintLayout clRemarkContainer,
      @NonNull ConstraintLayout clUnionContainer, @NonNull EditText etPhone,
      @NonNull EditText etRemark, @NonNull LinearLayout llCustomRemarkContainer,
      @NonNull TextView tvContentNum, @NonNull TextView tvCustomRemarkHeader,
      @NonNull TextView tvHint, @NonNull TextView tvIdentity, @NonNull TextView tvIdentityHint,
      @NonNull TextView tvIdentityNum, @NonNull TextView tvJob, @NonNull TextView tvJobHint,
      @NonNull TextView tvMobilePhone, @NonNull TextView tvMobilePhoneHint,
      @NonNull TextView tvMobilePhoneSpec, @NonNull TextView tvName, @NonNull TextView tvNameHint,
      @NonNull TextView tvPhoneHint, @NonNull TextView tvRemarkHeader, @NonNull TextView tvSex,
      @NonNull TextView tvSexHint, @NonNull TextView tvUnion, @NonNull TextView tvUnionHint,
      @NonNull TextView tvUnionInfo) {
    // Plain reference assignments, so the binding and whoever inflated the tree share the same
    // view objects.
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.clBottom = clBottom;
    this.clCustomRemarkContainer = clCustomRemarkContainer;
    this.clIdentityContainer = clIdentityContainer;
    this.clRemarkContainer = clRemarkContainer;
    this.clUnionContainer = clUnionContainer;
    this.etPhone = etPhone;
    this.etRemark = etRemark;
    this.llCustomRemarkContainer = llCustomRemarkContainer;
    this.tvContentNum = tvContentNum;
    this.tvCustomRemarkHeader = tvCustomRemarkHeader;
    this.tvHint = tvHint;
    this.tvIdentity = tvIdentity;
    this.tvIdentityHint = tvIdentityHint;
    this.tvIdentityNum = tvIdentityNum;
    this.tvJob = tvJob;
    this.tvJobHint = tvJobHint;
    this.tvMobilePhone = tvMobilePhone;
    this.tvMobilePhoneHint = tvMobilePhoneHint;
    this.tvMobilePhoneSpec = tvMobilePhoneSpec;
    this.tvName = tvName;
    this.tvNameHint = tvNameHint;
    this.tvPhoneHint = tvPhoneHint;
    this.tvRemarkHeader = tvRemarkHeader;
    this.tvSex = tvSex;
    this.tvSexHint = tvSexHint;
    this.tvUnion = tvUnion;
    this.tvUnionHint = tvUnionHint;
    this.tvUnionInfo = tvUnionInfo;
  }

  /**
   * Returns the top of the tree, which is the view to hand to setContentView or to add to a
   * container; all the field views sit beneath it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflater has no container from which to build layout parameters for
   * the root. The tree stays detached until the caller adds getRoot somewhere.
   */
  @NonNull
  public static CsActSignUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, since addView is then called on it.
   */
  @NonNull
  public static CsActSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. With true, inflate would return the parent instead of the
    // new root, and bind needs the root itself. A non-null parent is still used to build the
    // root's layout parameters, and the add happens on the next line.
    View root = inflater.inflate(R.layout.cs_act_sign_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks all thirty required views under rootView in the order below. Each id is stored in id
   * before its lookup, so when a lookup returns null the break leaves id holding exactly the id
   * that failed. Only the first gap is reported: if both et_phone and tv_hint are absent, the
   * message names et_phone and tv_hint is never tried. rootView must be a ConstraintLayout, or the
   * cast at construction throws ClassCastException.
   */
  @NonNull
  public static CsActSignUpBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that the code after the block can still read the last
    // id tried.
    int id;
    // The labeled block is the single exit for every failed lookup. Its end is never reached
    // normally, because its last statement returns.
    missingId: {
      id = R.id.btn_cancel;
      // ViewBindings.findChildViewById searches the children of rootView and their descendants,
      // not rootView itself, and gives null when no view carries the id.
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

      id = R.id.cl_custom_remark_container;
      ConstraintLayout clCustomRemarkContainer = ViewBindings.findChildViewById(rootView, id);
      if (clCustomRemarkContainer == null) {
        break missingId;
      }

      id = R.id.cl_identity_container;
      ConstraintLayout clIdentityContainer = ViewBindings.findChildViewById(rootView, id);
      if (clIdentityContainer == null) {
        break missingId;
      }

      id = R.id.cl_remark_container;
      ConstraintLayout clRemarkContainer = ViewBindings.findChildViewById(rootView, id);
      if (clRemarkContainer == null) {
        break missingId;
      }

      id = R.id.cl_union_container;
      ConstraintLayout clUnionContainer = ViewBindings.findChildViewById(rootView, id);
      if (clUnionContainer == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_remark;
      EditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.ll_custom_remark_container;
      LinearLayout llCustomRemarkContainer = ViewBindings.findChildViewById(rootView, id);
      if (llCustomRemarkContainer == null) {
        break missingId;
      }

      id = R.id.tv_content_num;
      TextView tvContentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvContentNum == null) {
        break missingId;
      }

      id = R.id.tv_custom_remark_header;
      TextView tvCustomRemarkHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomRemarkHeader == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_identity;
      TextView tvIdentity = ViewBindings.findChildViewById(rootView, id);
      if (tvIdentity == null) {
        break missingId;
      }

      id = R.id.tv_identity_hint;
      TextView tvIdentityHint = ViewBindings.findChildViewById(rootView, id);
      if (tvIdentityHint == null) {
        break missingId;
      }

      id = R.id.tv_identity_num;
      TextView tvIdentityNum = ViewBindings.findChildViewById(rootView, id);
      if (tvIdentityNum == null) {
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

      id = R.id.tv_mobile_phone;
      TextView tvMobilePhone = ViewBindings.findChildViewById(rootView, id);
      if (tvMobilePhone == null) {
        break missingId;
      }

      id = R.id.tv_mobile_phone_hint;
      TextView tvMobilePhoneHint = ViewBindings.findChildViewById(rootView, id);
      if (tvMobilePhoneHint == null) {
        break missingId;
      }

      id = R.id.tv_mobile_phone_spec;
      TextView tvMobilePhoneSpec = ViewBindings.findChildViewById(rootView, id);
      if (tvMobilePhoneSpec == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_name_hint;
      TextView tvNameHint = ViewBindings.findChildViewById(rootView, id);
      if (tvNameHint == null) {
        break missingId;
      }

      id = R.id.tv_phone_hint;
      TextView tvPhoneHint = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneHint == null) {
        break missingId;
      }

      id = R.id.tv_remark_header;
      TextView tvRemarkHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarkHeader == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = ViewBindings.findChildViewById(rootView, id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tv_sex_hint;
      TextView tvSexHint = ViewBindings.findChildViewById(rootView, id);
      if (tvSexHint == null) {
        break missingId;
      }

      id = R.id.tv_union;
      TextView tvUnion = ViewBindings.findChildViewById(rootView, id);
      if (tvUnion == null) {
        break missingId;
      }

      id = R.id.tv_union_hint;
      TextView tvUnionHint = ViewBindings.findChildViewById(rootView, id);
      if (tvUnionHint == null) {
        break missingId;
      }

      id = R.id.tv_union_info;
      TextView tvUnionInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvUnionInfo == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order one for one.
      return new CsActSignUpBinding((ConstraintLayout) rootView, btnCancel, btnConfirm, clBottom,
          clCustomRemarkContainer, clIdentityContainer, clRemarkContainer, clUnionContainer,
          etPhone, etRemark, llCustomRemarkContainer, tvContentNum, tvCustomRemarkHeader, tvHint,
          tvIdentity, tvIdentityHint, tvIdentityNum, tvJob, tvJobHint, tvMobilePhone,
          tvMobilePhoneHint, tvMobilePhoneSpec, tvName, tvNameHint, tvPhoneHint, tvRemarkHeader,
          tvSex, tvSexHint, tvUnion, tvUnionHint, tvUnionInfo);
    }
    // Reached only through a break. Turns the failed id into its full resource name, such as
    // "com.obtetec.alateacher:id/tv_hint", for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    // Every failed lookup ends here, so the caller always gets a NullPointerException, whichever
    // of the thirty views is absent, and never a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
