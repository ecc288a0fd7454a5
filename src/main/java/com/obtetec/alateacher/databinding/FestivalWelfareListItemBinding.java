/*
 * Gives typed access to the views of the festival_welfare_list_item layout: a Material
 * ShapeableImageView for the banner and five text views. inflate hands the built root to bind.
 * bind checks the six ids in a fixed order and returns a fully set instance, or throws for the
 * first id it cannot find. The instance holds only these final references, assigned once by the
 * private constructor that bind alone calls.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.obtetec.alateacher.R;

public final class FestivalWelfareListItemBinding implements ViewBinding {
  /**
   * Root handed out by getRoot; bind requires it to be a ConstraintLayout through a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as ShapeableImageView, so the view under iv_banner must be that class; bind passes
   * the looked-up view straight to this field's constructor parameter.
   */
  @NonNull
  public final ShapeableImageView ivBanner;

  @NonNull
  public final TextView tvGotStatus;

  @NonNull
  public final TextView tvGotStatusTip;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private FestivalWelfareListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivBanner, @NonNull TextView tvGotStatus,
      @NonNull TextView tvGotStatusTip, @NonNull TextView tvStatus, @NonNull TextView tvTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBanner = ivBanner;
    this.tvGotStatus = tvGotStatus;
    this.tvGotStatusTip = tvGotStatusTip;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FestivalWelfareListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no LayoutParams are built for the root; its layout_* attributes apply
    // only once a caller attaches it with suitable params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FestivalWelfareListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams only; attaching is left to the addView below, so the
    // inflater returns the item root and not the parent, which bind needs.
    View root = inflater.inflate(R.layout.festival_welfare_list_item, parent, false);
    // attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FestivalWelfareListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Checks follow the order below, so with both tv_status and iv_banner missing, iv_banner is
    // the one reported.
    missingId: {
      id = R.id.iv_banner;
      ShapeableImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.tv_got_status;
      TextView tvGotStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvGotStatus == null) {
        break missingId;
      }

      id = R.id.tv_got_status_tip;
      TextView tvGotStatusTip = ViewBindings.findChildViewById(rootView, id);
      if (tvGotStatusTip == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Runs only after all six lookups returned views; the root must be a ConstraintLayout or
      // this cast throws ClassCastException.
      return new FestivalWelfareListItemBinding((ConstraintLayout) rootView, ivBanner, tvGotStatus,
          tvGotStatusTip, tvStatus, tvTime, tvTitle);
    }
    // Turns the leftover id into its package:type/entry name, so a missing tv_got_status_tip
    // yields a message ending in ":id/tv_got_status_tip".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
