/*
 * Gives typed, non-null access to the views of the cs_act_evaluation layout, whose children
 * include two AndRatingBar widgets. Both inflate overloads end in bind, which finds seventeen
 * children by resource id in a fixed order. bind builds the binding through the private
 * constructor only when every child is present, and otherwise throws, naming the first missing id.
 * The toolbar include is stored as a nested ViewAppBarBinding. Several ids match those used by
 * CsActAskForLeaveBinding (the info block, reason box, content field and toolbar), so code that
 * fills those parts reads same-named fields in both bindings.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.obtetec.alateacher.R;

import per.wsj.library.AndRatingBar;

public final class CsActEvaluationBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot as the ViewBinding interface requires; it is the view bind
   * was called with.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The rating bars are held as AndRatingBar, so their library-specific methods are available to
   * callers without a cast.
   */
  @NonNull
  public final AndRatingBar arbActRate;

  @NonNull
  public final AndRatingBar arbServiceRate;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ConstraintLayout clActInfo;

  @NonNull
  public final ConstraintLayout clReason;

  @NonNull
  public final EditText etContent;

  /**
   * Nested binding for the included toolbar; its children are reached through this object, not
   * through fields here.
   */
  @NonNull
  public final ViewAppBarBinding incToolbar;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final ShapeableImageView sivAvatar;

  @NonNull
  public final TextView tvActRateHint;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvContentNum;

  @NonNull
  public final TextView tvEvaluateHint;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvServiceRateHint;

  @NonNull
  public final TextView tvTime;

  /**
   * Private so that construction goes through bind, which guarantees that no argument is null.
   */
  private CsActEvaluationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AndRatingBar arbActRate, @NonNull AndRatingBar arbServiceRate,
      @NonNull Button btnSubmit, @NonNull ConstraintLayout clActInfo,
      @NonNull ConstraintLayout clReason, @NonNull EditText etContent,
      @NonNull ViewAppBarBinding incToolbar, @NonNull LinearLayout llAddress,
      @NonNull LinearLayout llTime, @NonNull ShapeableImageView sivAvatar,
      @NonNull TextView tvActRateHint, @NonNull TextView tvAddress,
      @NonNull TextView tvContentNum, @NonNull TextView tvEvaluateHint, @NonNull TextView tvName,
      @NonNull TextView tvServiceRateHint, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.arbActRate = arbActRate;
    this.arbServiceRate = arbServiceRate;
    this.btnSubmit = btnSubmit;
    this.clActInfo = clActInfo;
    this.clReason = clReason;
    this.etContent = etContent;
    this.incToolbar = incToolbar;
    this.llAddress = llAddress;
    this.llTime = llTime;
    this.sivAvatar = sivAvatar;
    this.tvActRateHint = tvActRateHint;
    this.tvAddress = tvAddress;
    this.tvContentNum = tvContentNum;
    this.tvEvaluateHint = tvEvaluateHint;
    this.tvName = tvName;
    this.tvServiceRateHint = tvServiceRateHint;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CsActEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root carries no parent-derived layout params and is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CsActEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout's own root; with true the
    // inflater would return parent, and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.cs_act_evaluation, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CsActEvaluationBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with id holding its resource id.
    int id;
    // Lookups follow field order, so the reported id is always the first absent one; if both
    // rating bars are missing, the message names arb_act_rate.
    missingId: {
      id = R.id.arb_act_rate;
      // The lookup's result takes the declared type of the assignment, so a view with this id that
      // is not an AndRatingBar throws ClassCastException here instead of being reported as
      // missing.
      AndRatingBar arbActRate = ViewBindings.findChildViewById(rootView, id);
      if (arbActRate == null) {
        break missingId;
      }

      id = R.id.arb_service_rate;
      AndRatingBar arbServiceRate = ViewBindings.findChildViewById(rootView, id);
      if (arbServiceRate == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.cl_act_info;
      ConstraintLayout clActInfo = ViewBindings.findChildViewById(rootView, id);
      if (clActInfo == null) {
        break missingId;
      }

      id = R.id.cl_reason;
      ConstraintLayout clReason = ViewBindings.findChildViewById(rootView, id);
      if (clReason == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.inc_toolbar;
      // The include is found as a plain View because only its id matters here; its children are
      // bound next.
      View incToolbar = ViewBindings.findChildViewById(rootView, id);
      if (incToolbar == null) {
        break missingId;
      }
      // Built before the remaining lookups continue; the constructor stores this nested binding
      // rather than the raw view.
      ViewAppBarBinding binding_incToolbar = ViewAppBarBinding.bind(incToolbar);

      id = R.id.ll_address;
      LinearLayout llAddress = ViewBindings.findChildViewById(rootView, id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.siv_avatar;
      ShapeableImageView sivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (sivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_act_rate_hint;
      TextView tvActRateHint = ViewBindings.findChildViewById(rootView, id);
      if (tvActRateHint == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_content_num;
      TextView tvContentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvContentNum == null) {
        break missingId;
      }

      id = R.id.tv_evaluate_hint;
      TextView tvEvaluateHint = ViewBindings.findChildViewById(rootView, id);
      if (tvEvaluateHint == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_service_rate_hint;
      TextView tvServiceRateHint = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceRateHint == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast requires rootView to be a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new CsActEvaluationBinding((ConstraintLayout) rootView, arbActRate, arbServiceRate,
          btnSubmit, clActInfo, clReason, etContent, binding_incToolbar, llAddress, llTime,
          sivAvatar, tvActRateHint, tvAddress, tvContentNum, tvEvaluateHint, tvName,
          tvServiceRateHint, tvTime);
    }
    // The id left by the break is resolved to its package:type/entry name so the
    // NullPointerException message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
