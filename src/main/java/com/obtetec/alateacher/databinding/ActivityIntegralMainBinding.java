/*
 * Holds typed references to the views of the activity_integral_main layout: a banner, a card, a
 * back button, two clickable rows, a Material TabLayout, three text views and a ViewPager. This
 * layout has no included toolbar, so every field is a plain view found directly by id. Callers get
 * an instance from inflate or bind. bind checks ten ids in a fixed order and calls the private
 * constructor only when all are found, so every field of an instance is non-null and final.
 */
package com.obtetec.alateacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.obtetec.alateacher.R;

public final class ActivityIntegralMainBinding implements ViewBinding {
  /**
   * Exposed by getRoot; bind casts the root it receives to LinearLayout, so another class fails
   * with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView banner;

  @NonNull
  public final CardView card;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llDetail;

  @NonNull
  public final LinearLayout llRank;

  /**
   * The Material Components TabLayout, a different class from the SegmentTabLayout used by the
   * detail screen.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvCurIntegral;

  @NonNull
  public final TextView tvDayGet;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager viewpager;

  private ActivityIntegralMainBinding(@NonNull LinearLayout rootView, @NonNull ImageView banner,
      @NonNull CardView card, @NonNull ImageView ivBack, @NonNull LinearLayout llDetail,
      @NonNull LinearLayout llRank, @NonNull TabLayout tabLayout, @NonNull TextView tvCurIntegral,
      @NonNull TextView tvDayGet, @NonNull TextView tvTitle, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.banner = banner;
    this.card = card;
    this.ivBack = ivBack;
    this.llDetail = llDetail;
    this.llRank = llRank;
    this.tabLayout = tabLayout;
    this.tvCurIntegral = tvCurIntegral;
    this.tvDayGet = tvDayGet;
    this.tvTitle = tvTitle;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntegralMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntegralMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here; attaching is left to the addView below
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_integral_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntegralMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Ten lookups run in order and the first null ends the block. If both ll_rank and tv_title are
    // missing, id stops at R.id.ll_rank, so only ll_rank is named in the exception.
    missingId: {
      id = R.id.banner;
      ImageView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_detail;
      LinearLayout llDetail = ViewBindings.findChildViewById(rootView, id);
      if (llDetail == null) {
        break missingId;
      }

      id = R.id.ll_rank;
      LinearLayout llRank = ViewBindings.findChildViewById(rootView, id);
      if (llRank == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_cur_integral;
      TextView tvCurIntegral = ViewBindings.findChildViewById(rootView, id);
      if (tvCurIntegral == null) {
        break missingId;
      }

      id = R.id.tv_day_get;
      TextView tvDayGet = ViewBindings.findChildViewById(rootView, id);
      if (tvDayGet == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null.
      return new ActivityIntegralMainBinding((LinearLayout) rootView, banner, card, ivBack,
          llDetail, llRank, tabLayout, tvCurIntegral, tvDayGet, tvTitle, viewpager);
    }
    // Only a break arrives here; the numeric id is converted into a readable package:id/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
