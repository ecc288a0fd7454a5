/*
 * Binds the festival_welfare_confirm_order_new layout, rooted at a ConstraintLayout, into an
 * object with one public final field for each of twenty-three views by id. One of those fields is
 * a nested ViewAppBarBinding for the included toolbar. Both inflate overloads build the tree and
 * hand its root to bind. bind checks the ids in a fixed order and either builds the binding or
 * throws at the first absent id, naming it. The constructor is private, so every instance has all
 * fields filled and none of them null.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtetec.alateacher.R;

public final class FestivalWelfareConfirmOrderNewBinding implements ViewBinding {
  /**
   * This is the top view of the layout, and it is returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ConstraintLayout clLocationContainer;

  @NonNull
  public final EditText etRemark;

  /**
   * This holds the nested binding built from the view under inc_toolbar, not the view itself.
   * Callers reach the toolbar's children through it.
   */
  @NonNull
  public final ViewAppBarBinding incToolbar;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivExpand;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final LinearLayout llExpand;

  @NonNull
  public final LinearLayout llGetStyle;

  @NonNull
  public final LinearLayout llGiftTip;

  /**
   * This view is found by searching below the root, so the scroll container sits inside the
   * ConstraintLayout and is not the root itself.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RelativeLayout rlBottom;

  /**
   * This field is typed as a LinearLayout. A view of another type under rl_gift makes bind fail
   * with ClassCastException instead of the missing-view message.
   */
  @NonNull
  public final LinearLayout rlGift;

  /**
   * bind only stores this list view. Nothing in this class sets its adapter or layout manager, so
   * the caller must do that before items appear.
   */
  @NonNull
  public final RecyclerView rvGiftList;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressNamePhone;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvAllMoney;

  @NonNull
  public final TextView tvAllSelectNum;

  @NonNull
  public final TextView tvExpand;

  @NonNull
  public final TextView tvGiftPackageName;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvSupplierName;

  /**
   * This constructor is called only from bind, once every lookup has returned a view.
   */
  private FestivalWelfareConfirmOrderNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSubmit, @NonNull ConstraintLayout clLocationContainer,
      @NonNull EditText etRemark, @NonNull ViewAppBarBinding incToolbar,
      @NonNull ImageView ivArrow, @NonNull ImageView ivExpand, @NonNull ImageView ivLocation,
      @NonNull LinearLayout llExpand, @NonNull LinearLayout llGetStyle,
      @NonNull LinearLayout llGiftTip, @NonNull NestedScrollView nestedScrollView,
      @NonNull RelativeLayout rlBottom, @NonNull LinearLayout rlGift,
      @NonNull RecyclerView rvGiftList, @NonNull TextView tvAddress,
      @NonNull TextView tvAddressNamePhone, @NonNull TextView tvAll, @NonNull TextView tvAllMoney,
      @NonNull TextView tvAllSelectNum, @NonNull TextView tvExpand,
      @NonNull TextView tvGiftPackageName, @NonNull TextView tvNote,
      @NonNull TextView tvSupplierName) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.clLocationContainer = clLocationContainer;
    this.etRemark = etRemark;
    this.incToolbar = incToolbar;
    this.ivArrow = ivArrow;
    this.ivExpand = ivExpand;
    this.ivLocation = ivLocation;
    this.llExpand = llExpand;
    this.llGetStyle = llGetStyle;
    this.llGiftTip = llGiftTip;
    this.nestedScrollView = nestedScrollView;
    this.rlBottom = rlBottom;
    this.rlGift = rlGift;
    this.rvGiftList = rvGiftList;
    this.tvAddress = tvAddress;
    this.tvAddressNamePhone = tvAddressNamePhone;
    this.tvAll = tvAll;
    this.tvAllMoney = tvAllMoney;
    this.tvAllSelectNum = tvAllSelectNum;
    this.tvExpand = tvExpand;
    this.tvGiftPackageName = tvGiftPackageName;
    this.tvNote = tvNote;
    this.tvSupplierName = tvSupplierName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FestivalWelfareConfirmOrderNewBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated with no parent, so its layout attributes take no effect until a caller
    // places it in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FestivalWelfareConfirmOrderNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent without attaching it, so the returned view is the
    // layout's own root. Passing true would return parent, and bind would then look up the ids
    // under parent.
    View root = inflater.inflate(R.layout.festival_welfare_confirm_order_new, parent, false);
    // A true flag needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FestivalWelfareConfirmOrderNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.cl_location_container;
      ConstraintLayout clLocationContainer = ViewBindings.findChildViewById(rootView, id);
      if (clLocationContainer == null) {
        break missingId;
      }

      id = R.id.et_remark;
      EditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.inc_toolbar;
      // This lookup only checks that the included view is present. ViewAppBarBinding.bind then
      // builds the nested binding from it.
      View incToolbar = ViewBindings.findChildViewById(rootView, id);
      if (incToolbar == null) {
        break missingId;
      }
      // This call comes before the iv_arrow lookup, so an exception thrown from it surfaces before
      // any later id is checked.
      ViewAppBarBinding binding_incToolbar = ViewAppBarBinding.bind(incToolbar);

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_expand;
      ImageView ivExpand = ViewBindings.findChildViewById(rootView, id);
      if (ivExpand == null) {
        break missingId;
      }

      id = R.id.iv_location;
      ImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.ll_expand;
      LinearLayout llExpand = ViewBindings.findChildViewById(rootView, id);
      if (llExpand == null) {
        break missingId;
      }

      id = R.id.ll_get_style;
      LinearLayout llGetStyle = ViewBindings.findChildViewById(rootView, id);
      if (llGetStyle == null) {
        break missingId;
      }

      id = R.id.ll_gift_tip;
      LinearLayout llGiftTip = ViewBindings.findChildViewById(rootView, id);
      if (llGiftTip == null) {
        break missingId;
      }

      // This id is written nestedScrollView, unlike the snake_case ids around it, so the layout
      // must use exactly that name.
      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      // For example, if the first twelve lookups succeed and rl_gift is missing, id holds the
      // rl_gift id at the break. The twelve views are dropped, and the message names rl_gift.
      id = R.id.rl_gift;
      LinearLayout rlGift = ViewBindings.findChildViewById(rootView, id);
      if (rlGift == null) {
        break missingId;
      }

      id = R.id.rv_gift_list;
      RecyclerView rvGiftList = ViewBindings.findChildViewById(rootView, id);
      if (rvGiftList == null) {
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

      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_all_money;
      TextView tvAllMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvAllMoney == null) {
        break missingId;
      }

      id = R.id.tv_all_select_num;
      TextView tvAllSelectNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAllSelectNum == null) {
        break missingId;
      }

      id = R.id.tv_expand;
      TextView tvExpand = ViewBindings.findChildViewById(rootView, id);
      if (tvExpand == null) {
        break missingId;
      }

      id = R.id.tv_gift_package_name;
      TextView tvGiftPackageName = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftPackageName == null) {
        break missingId;
      }

      id = R.id.tv_note;
      TextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      // The mixed-case id tv_supplierName must match the layout exactly, or bind throws naming it.
      id = R.id.tv_supplierName;
      TextView tvSupplierName = ViewBindings.findChildViewById(rootView, id);
      if (tvSupplierName == null) {
        break missingId;
      }

      // This line is reached only after all twenty-three lookups succeed. The cast assumes the
      // root passed to bind is a ConstraintLayout.
      return new FestivalWelfareConfirmOrderNewBinding((ConstraintLayout) rootView, btnSubmit,
          clLocationContainer, etRemark, binding_incToolbar, ivArrow, ivExpand, ivLocation,
          llExpand, llGetStyle, llGiftTip, nestedScrollView, rlBottom, rlGift, rvGiftList,
          tvAddress, tvAddressNamePhone, tvAll, tvAllMoney, tvAllSelectNum, tvExpand,
          tvGiftPackageName, tvNote, tvSupplierName);
    }
    // Produces the full resource name for the message, for example
    // "com.obtetec.alateacher:id/tv_supplierName".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
