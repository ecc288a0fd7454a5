/*
 * Gives typed, non-null access to the views of the cs_act_ask_for_leave layout. A caller can
 * inflate the layout through either inflate overload, which both end in bind, or can pass an
 * already inflated root straight to bind. bind looks up each required child by resource id in a
 * fixed order and calls the private constructor only after all of them are found. A returned
 * instance therefore always holds the root plus thirteen child references. The toolbar child is
 * wrapped in its own ViewAppBarBinding rather than kept as a raw view, and every field is final,
 * so one binding reflects exactly one inflated tree.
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

public final class CsActAskForLeaveBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which the ViewBinding interface requires; it is
   * the same object that was passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final ConstraintLayout clActInfo;

  @NonNull
  public final ConstraintLayout clReason;

  @NonNull
  public final EditText etContent;

  /**
   * Holds a nested binding for the included toolbar, so callers reach the toolbar's own children
   * through this object and not through fields of this class.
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
  public final TextView tvAddress;

  @NonNull
  public final TextView tvContentNum;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReasonHint;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so instances come only from bind, which has already rejected any null argument before
   * reaching here.
   */
  private CsActAskForLeaveBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnConfirm,
      @NonNull ConstraintLayout clActInfo, @NonNull ConstraintLayout clReason,
      @NonNull EditText etContent, @NonNull ViewAppBarBinding incToolbar,
      @NonNull LinearLayout llAddress, @NonNull LinearLayout llTime,
      @NonNull ShapeableImageView sivAvatar, @NonNull TextView tvAddress,
      @NonNull TextView tvContentNum, @NonNull TextView tvName, @NonNull TextView tvReasonHint,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.clActInfo = clActInfo;
    this.clReason = clReason;
    this.etContent = etContent;
    this.incToolbar = incToolbar;
    this.llAddress = llAddress;
    this.llTime = llTime;
    this.sivAvatar = sivAvatar;
    this.tvAddress = tvAddress;
    this.tvContentNum = tvContentNum;
    this.tvName = tvName;
    this.tvReasonHint = tvReasonHint;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CsActAskForLeaveBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater builds no layout params from a parent, and the root is
    // returned unattached for the caller to place, for example as an activity's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CsActAskForLeaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // while still returning the layout's own root; with true it would return parent, and bind
    // would then be searching and casting the wrong view.
    View root = inflater.inflate(R.layout.cs_act_ask_for_leave, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CsActAskForLeaveBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with id holding its resource id.
    int id;
    // Lookups run in field order, so only the first absent view is reported; if btn_confirm exists
    // but cl_act_info does not, the block exits with id set to R.id.cl_act_info, and the message
    // names that entry.
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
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
      // The include is fetched as a plain View because only its id is needed here; its own
      // children are bound separately on the next step.
      View incToolbar = ViewBindings.findChildViewById(rootView, id);
      if (incToolbar == null) {
        break missingId;
      }
      // The constructor receives this nested binding, not the raw included view.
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

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_reason_hint;
      TextView tvReasonHint = ViewBindings.findChildViewById(rootView, id);
      if (tvReasonHint == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast throws ClassCastException if rootView
      // is not a ConstraintLayout, so bind expects the layout's own root.
      return new CsActAskForLeaveBinding((ConstraintLayout) rootView, btnConfirm, clActInfo,
          clReason, etContent, binding_incToolbar, llAddress, llTime, sivAvatar, tvAddress,
          tvContentNum, tvName, tvReasonHint, tvTime);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the error is
    // readable; failure is signalled by throwing, never by returning null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
