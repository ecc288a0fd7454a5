/*
 * Holds typed references to the views of the activity_healthy_life_main layout: the toolbar
 * wrapper, two image views, a list inside a swipe-refresh container, and a name label. Callers get
 * an instance from inflate or bind. bind resolves each id in a fixed order and builds the binding
 * only when all of them are found, otherwise it throws naming the first missing id. Every view
 * field is final and non-null for the binding's lifetime.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtetec.alateacher.R;

public final class ActivityHealthyLifeMainBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the supplied root to LinearLayout, so a different root class
   * throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Wraps the included toolbar through ViewAppBarBinding.bind rather than holding the raw view.
   */
  @NonNull
  public final ViewAppBarBinding incToolbar;

  @NonNull
  public final ImageView ivHealthyAdvice;

  @NonNull
  public final ImageView ivHealthyWorking;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final TextView tvName;

  private ActivityHealthyLifeMainBinding(@NonNull LinearLayout rootView,
      @NonNull ViewAppBarBinding incToolbar, @NonNull ImageView ivHealthyAdvice,
      @NonNull ImageView ivHealthyWorking, @NonNull RecyclerView rvList,
      @NonNull SwipeRefreshLayout swipeLayout, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.incToolbar = incToolbar;
    this.ivHealthyAdvice = ivHealthyAdvice;
    this.ivHealthyWorking = ivHealthyWorking;
    this.rvList = rvList;
    this.swipeLayout = swipeLayout;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHealthyLifeMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHealthyLifeMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only provides layout params; attaching is done by the
    // addView below when requested.
    View root = inflater.inflate(R.layout.activity_healthy_life_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHealthyLifeMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Six lookups run in order and the first null wins. If iv_healthy_advice and rv_list are both
    // missing, id stops at R.id.iv_healthy_advice, so only that one is reported.
    missingId: {
      id = R.id.inc_toolbar;
      View incToolbar = ViewBindings.findChildViewById(rootView, id);
      if (incToolbar == null) {
        break missingId;
      }
      // Runs before the image views are checked, so a problem in the nested toolbar bind is seen
      // first.
      ViewAppBarBinding binding_incToolbar = ViewAppBarBinding.bind(incToolbar);

      id = R.id.iv_healthy_advice;
      ImageView ivHealthyAdvice = ViewBindings.findChildViewById(rootView, id);
      if (ivHealthyAdvice == null) {
        break missingId;
      }

      id = R.id.iv_healthy_working;
      ImageView ivHealthyWorking = ViewBindings.findChildViewById(rootView, id);
      if (ivHealthyWorking == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.swipeLayout;
      SwipeRefreshLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayout == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Only reached when all six lookups returned non-null.
      return new ActivityHealthyLifeMainBinding((LinearLayout) rootView, binding_incToolbar,
          ivHealthyAdvice, ivHealthyWorking, rvList, swipeLayout, tvName);
    }
    // Only a break gets here; the id still holds the failing lookup, which is converted to its
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
