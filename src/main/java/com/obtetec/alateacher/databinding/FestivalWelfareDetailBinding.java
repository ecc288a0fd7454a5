/*
 * Gives typed access to the views of the festival_welfare_detail layout, so callers skip repeated
 * findViewById calls. Both inflate overloads lead into bind. bind looks up eleven ids in a fixed
 * order under the root and either builds an instance with every field set or throws for the first
 * id it cannot find. An instance holds only these final view references, set once by the private
 * constructor, and bind is the only caller of that constructor.
 */
package com.obtetec.alateacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtetec.alateacher.R;

public final class FestivalWelfareDetailBinding implements ViewBinding {
  /**
   * Layout root, exposed only through getRoot; it is typed ConstraintLayout because bind casts the
   * root view to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnOperation;

  @NonNull
  public final FrameLayout flBottom;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final ImageView ivReturn;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView tvContentHint;

  @NonNull
  public final TextView tvSpec;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLine1;

  @NonNull
  public final WebView webview;

  private FestivalWelfareDetailBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnOperation,
      @NonNull FrameLayout flBottom, @NonNull ImageView ivBanner, @NonNull ImageView ivReturn,
      @NonNull NestedScrollView nestedScrollView, @NonNull TextView tvContentHint,
      @NonNull TextView tvSpec, @NonNull TextView tvTime, @NonNull TextView tvTitle,
      @NonNull View viewLine1, @NonNull WebView webview) {
    this.rootView = rootView;
    this.btnOperation = btnOperation;
    this.flBottom = flBottom;
    this.ivBanner = ivBanner;
    this.ivReturn = ivReturn;
    this.nestedScrollView = nestedScrollView;
    this.tvContentHint = tvContentHint;
    this.tvSpec = tvSpec;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.viewLine1 = viewLine1;
    this.webview = webview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FestivalWelfareDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater builds no LayoutParams for the root, so its layout_*
    // attributes take effect only once the caller adds it to a container with suitable params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FestivalWelfareDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching LayoutParams; attaching is
    // forced off because inflating with attach set returns the parent rather than the layout root,
    // which bind needs. Attaching is instead done by the explicit addView below.
    View root = inflater.inflate(R.layout.festival_welfare_detail, parent, false);
    // attachToParent true needs a non-null parent, since the root is added to it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FestivalWelfareDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Ids are checked in the order written below, so when several are absent the exception names
    // the earliest one: with both iv_banner and webview missing, the break happens with id still
    // R.id.iv_banner.
    missingId: {
      id = R.id.btn_operation;
      Button btnOperation = ViewBindings.findChildViewById(rootView, id);
      if (btnOperation == null) {
        break missingId;
      }

      id = R.id.fl_bottom;
      FrameLayout flBottom = ViewBindings.findChildViewById(rootView, id);
      if (flBottom == null) {
        break missingId;
      }

      id = R.id.iv_banner;
      ImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.iv_return;
      ImageView ivReturn = ViewBindings.findChildViewById(rootView, id);
      if (ivReturn == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.tv_content_hint;
      TextView tvContentHint = ViewBindings.findChildViewById(rootView, id);
      if (tvContentHint == null) {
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

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_line_1;
      View viewLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine1 == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // Reached only after all eleven lookups returned views; if the root is not a
      // ConstraintLayout the cast throws ClassCastException here instead of returning.
      return new FestivalWelfareDetailBinding((ConstraintLayout) rootView, btnOperation, flBottom,
          ivBanner, ivReturn, nestedScrollView, tvContentHint, tvSpec, tvTime, tvTitle, viewLine1,
          webview);
    }
    // Converts the id left by the break into its full resource name of the form
    // package:type/entry, so a missing tv_time yields a message ending in ":id/tv_time".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
