/*
 * Gives typed access to the views of the festival_welfare_got_record layout as final fields:
 * buttons, text fields, an expandable row, a list, a scroll container and an included toolbar.
 * inflate builds the layout and hands its root to bind. bind checks each id under that root in a
 * fixed order and wraps the included toolbar in its own ViewAppBarBinding as it goes. It then
 * either constructs the instance with every field set or throws for the first id it does not find.
 * Apart from these view references, set once by the private constructor, instances keep no state.
 */
package com.obtetec.alateacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtetec.alateacher.R;

import welvania.widget.stepview.StepView;

/**
 * Typed handles to the views of R.layout.festival_welfare_got_record. incToolbar is held as a
 * nested binding and stepView as a StepView from welvania.widget.stepview. A binding exists only if
 * all nineteen lookups succeed.
 */
public final class FestivalWelfareGotRecordBinding implements ViewBinding {
  /**
   * Layout root, returned by getRoot; bind's cast makes a ConstraintLayout root a requirement.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button button1;

  @NonNull
  public final Button button2;

  @NonNull
  public final ConstraintLayout clLocationContainer;

  /**
   * Holds a nested binding rather than a raw View: the view found for inc_toolbar is passed
   * through ViewAppBarBinding.bind, so the toolbar's own children are reached via this object.
   */
  @NonNull
  public final ViewAppBarBinding incToolbar;

  @NonNull
  public final ImageView ivExpand;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final LinearLayout llExpand;

  @NonNull
  public final LinearLayout llGetStyle;

  @NonNull
  public final NestedScrollView nsvContent;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final StepView stepView;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressNamePhone;

  @NonNull
  public final TextView tvAllMoney;

  @NonNull
  public final TextView tvContactSupplier;

  @NonNull
  public final TextView tvExpand;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSpec;

  @NonNull
  public final TextView tvTime;

  /**
   * Parameters follow field order; bind is the sole caller and passes only references it has
   * checked against null.
   */
  private FestivalWelfareGotRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button button1, @NonNull Button button2,
      @NonNull ConstraintLayout clLocationContainer, @NonNull ViewAppBarBinding incToolbar,
      @NonNull ImageView ivExpand, @NonNull ImageView ivLocation, @NonNull LinearLayout llExpand,
      @NonNull LinearLayout llGetStyle, @NonNull NestedScrollView nsvContent,
      @NonNull RecyclerView rvList, @NonNull StepView stepView, @NonNull TextView tvAddress,
      @NonNull TextView tvAddressNamePhone, @NonNull TextView tvAllMoney,
      @NonNull TextView tvContactSupplier, @NonNull TextView tvExpand, @NonNull TextView tvName,
      @NonNull TextView tvSpec, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.button1 = button1;
    this.button2 = button2;
    this.clLocationContainer = clLocationContainer;
    this.incToolbar = incToolbar;
    this.ivExpand = ivExpand;
    this.ivLocation = ivLocation;
    this.llExpand = llExpand;
    this.llGetStyle = llGetStyle;
    this.nsvContent = nsvContent;
    this.rvList = rvList;
    this.stepView = stepView;
    this.tvAddress = tvAddress;
    this.tvAddressNamePhone = tvAddressNamePhone;
    this.tvAllMoney = tvAllMoney;
    this.tvContactSupplier = tvContactSupplier;
    this.tvExpand = tvExpand;
    this.tvName = tvName;
    this.tvSpec = tvSpec;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FestivalWelfareGotRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without parent-derived LayoutParams, so its layout_*
    // attributes apply only after the caller attaches it with suitable params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FestivalWelfareGotRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for LayoutParams and never attaches. With attach on it
    // would return the parent, and bind would then search the wrong root.
    View root = inflater.inflate(R.layout.festival_welfare_got_record, parent, false);
    // attachToParent true needs a non-null parent, because the root is added to it here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FestivalWelfareGotRecordBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Checks run in the order below, so the reported id is the earliest missing one: with tv_name
    // and button2 both absent, button2 is checked first and is named.
    missingId: {
      id = R.id.button1;
      Button button1 = ViewBindings.findChildViewById(rootView, id);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.button2;
      Button button2 = ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.cl_location_container;
      ConstraintLayout clLocationContainer = ViewBindings.findChildViewById(rootView, id);
      if (clLocationContainer == null) {
        break missingId;
      }

      // The include is found by the id given on the include tag.
      id = R.id.inc_toolbar;
      View incToolbar = ViewBindings.findChildViewById(rootView, id);
      if (incToolbar == null) {
        break missingId;
      }
      // Binding happens right away, before iv_expand is checked, so any exception from
      // ViewAppBarBinding.bind propagates ahead of a missing id further down this layout.
      ViewAppBarBinding binding_incToolbar = ViewAppBarBinding.bind(incToolbar);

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

      id = R.id.nsv_content;
      NestedScrollView nsvContent = ViewBindings.findChildViewById(rootView, id);
      if (nsvContent == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.step_view;
      StepView stepView = ViewBindings.findChildViewById(rootView, id);
      if (stepView == null) {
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

      id = R.id.tv_all_money;
      TextView tvAllMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvAllMoney == null) {
        break missingId;
      }

      id = R.id.tv_contact_supplier;
      TextView tvContactSupplier = ViewBindings.findChildViewById(rootView, id);
      if (tvContactSupplier == null) {
        break missingId;
      }

      id = R.id.tv_expand;
      TextView tvExpand = ViewBindings.findChildViewById(rootView, id);
      if (tvExpand == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_spec;
      TextView tvSpec = ViewBindings.findChildViewById(rootView, id);
      if (tvSpec == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only once all nineteen lookups have passed. Arguments must keep the constructor's
      // order, and binding_incToolbar fills the incToolbar slot in place of the raw view. A root
      // that is not a ConstraintLayout fails at this cast with ClassCastException.
      return new FestivalWelfareGotRecordBinding((ConstraintLayout) rootView, button1, button2,
          clLocationContainer, binding_incToolbar, ivExpand, ivLocation, llExpand, llGetStyle,
          nsvContent, rvList, stepView, tvAddress, tvAddressNamePhone, tvAllMoney,
          tvContactSupplier, tvExpand, tvName, tvSpec, tvTime);
    }
    // The id left by the break becomes its package:type/entry resource name, so a missing
    // step_view produces a message ending in ":id/step_view".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
