/*
 * Binds the festival_welfare_confirm_order layout, rooted at a ConstraintLayout, into an object
 * with one public final field per view that has an id, plus a nested ViewAppBarBinding for the
 * included toolbar. Callers either inflate a new tree through the inflate overloads, which both
 * end in bind, or pass an existing root straight to bind. bind checks sixteen ids in a fixed order
 * and stops at the first one that is absent, throwing with its resource name. A binding that is
 * returned therefore has every field set. Instances come only from bind, since the constructor is
 * private.
 */
package com.obtetec.alateacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtetec.alateacher.R;

public final class FestivalWelfareConfirmOrderBinding implements ViewBinding {
  /**
   * This is the top view of the layout, and it is exposed only through getRoot as ViewBinding
   * requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final Button btnStylePost;

  @NonNull
  public final Button btnStyleSelfGot;

  /**
   * This field is held as a LinearLayout. bind assigns the view found under cl_bottom to this
   * type, so any other view type there raises ClassCastException rather than the missing-view
   * exception.
   */
  @NonNull
  public final LinearLayout clBottom;

  @NonNull
  public final ConstraintLayout clLocationContainer;

  @NonNull
  public final EditText etRemark;

  /**
   * This is a nested binding rather than a plain view, so the toolbar's own child views are
   * reached through the fields of incToolbar.
   */
  @NonNull
  public final ViewAppBarBinding incToolbar;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final LinearLayout llGetStyle;

  @NonNull
  public final RelativeLayout rlGift;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressNamePhone;

  @NonNull
  public final TextView tvGiftName;

  @NonNull
  public final TextView tvGiftNum;

  @NonNull
  public final TextView tvNote;

  /**
   * This constructor is called only from bind, after every lookup has returned a view.
   */
  private FestivalWelfareConfirmOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnConfirm, @NonNull Button btnStylePost, @NonNull Button btnStyleSelfGot,
      @NonNull LinearLayout clBottom, @NonNull ConstraintLayout clLocationContainer,
      @NonNull EditText etRemark, @NonNull ViewAppBarBinding incToolbar, @NonNull ImageView ivGift,
      @NonNull ImageView ivLocation, @NonNull LinearLayout llGetStyle,
      @NonNull RelativeLayout rlGift, @NonNull TextView tvAddress,
      @NonNull TextView tvAddressNamePhone, @NonNull TextView tvGiftName,
      @NonNull TextView tvGiftNum, @NonNull TextView tvNote) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnStylePost = btnStylePost;
    this.btnStyleSelfGot = btnStyleSelfGot;
    this.clBottom = clBottom;
    this.clLocationContainer = clLocationContainer;
    this.etRemark = etRemark;
    this.incToolbar = incToolbar;
    this.ivGift = ivGift;
    this.ivLocation = ivLocation;
    this.llGetStyle = llGetStyle;
    this.rlGift = rlGift;
    this.tvAddress = tvAddress;
    this.tvAddressNamePhone = tvAddressNamePhone;
    this.tvGiftName = tvGiftName;
    this.tvGiftNum = tvGiftNum;
    this.tvNote = tvNote;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FestivalWelfareConfirmOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout attributes take no effect until a caller adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FestivalWelfareConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but not attached, so root is still the layout's own top view. With
    // true, inflate would return parent and bind would look for the ids in the wrong tree.
    View root = inflater.inflate(R.layout.festival_welfare_confirm_order, parent, false);
    // Attaching needs a non-null parent, since addView is called on it. The binding is built from
    // root whether or not it is attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FestivalWelfareConfirmOrderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_style_post;
      Button btnStylePost = ViewBindings.findChildViewById(rootView, id);
      if (btnStylePost == null) {
        break missingId;
      }

      id = R.id.btn_style_self_got;
      Button btnStyleSelfGot = ViewBindings.findChildViewById(rootView, id);
      if (btnStyleSelfGot == null) {
        break missingId;
      }

      id = R.id.cl_bottom;
      LinearLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.cl_location_container;
      ConstraintLayout clLocationContainer = ViewBindings.findChildViewById(rootView, id);
      if (clLocationContainer == null) {
        break missingId;
      }

      // For example, if et_remark is absent, id still holds the et_remark id at the break. The
      // five views already found are discarded, and the message names et_remark.
      id = R.id.et_remark;
      EditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.inc_toolbar;
      // This view is looked up as a plain View, because here only its presence is checked. It is
      // then passed to ViewAppBarBinding.bind, and that result fills incToolbar.
      View incToolbar = ViewBindings.findChildViewById(rootView, id);
      if (incToolbar == null) {
        break missingId;
      }
      // This call runs before the remaining lookups, so any exception it raises comes before later
      // ids such as iv_gift are checked.
      ViewAppBarBinding binding_incToolbar = ViewAppBarBinding.bind(incToolbar);

      id = R.id.iv_gift;
      ImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.iv_location;
      ImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.ll_get_style;
      LinearLayout llGetStyle = ViewBindings.findChildViewById(rootView, id);
      if (llGetStyle == null) {
        break missingId;
      }

      id = R.id.rl_gift;
      RelativeLayout rlGift = ViewBindings.findChildViewById(rootView, id);
      if (rlGift == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_address_name_phone;
      TextView tvAddressNamePhone = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressNamePhone == null) {
        break missingId;
      }

      id = R.id.tv_gift_name;
      TextView tvGiftName = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftName == null) {
        break missingId;
      }

      id = R.id.tv_gift_num;
      TextView tvGiftNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftNum == null) {
        break missingId;
      }

      id = R.id.tv_note;
      TextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      // This line is reached only when all sixteen lookups succeed. The cast assumes the root
      // passed to bind is a ConstraintLayout.
      return new FestivalWelfareConfirmOrderBinding((ConstraintLayout) rootView, btnConfirm,
          btnStylePost, btnStyleSelfGot, clBottom, clLocationContainer, etRemark,
          binding_incToolbar, ivGift, ivLocation, llGetStyle, rlGift, tvAddress,
          tvAddressNamePhone, tvGiftName, tvGiftNum, tvNote);
    }
    // Produces the full resource name for the message, for example
    // "com.obtetec.alateacher:id/tv_note".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
