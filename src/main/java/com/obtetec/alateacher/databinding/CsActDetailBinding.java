/*
 * Gives typed, non-null access to the views of the cs_act_detail layout. Both inflate overloads
 * end in bind, and callers holding an already inflated root can call bind directly. bind finds
 * nineteen children by resource id in a fixed order and passes them, with the root cast to
 * ConstraintLayout, to the private constructor only if none is missing. If one is missing, bind
 * throws instead, naming the first absent id. Unlike the other layouts' bindings, this one has no
 * nested binding: every field is a direct view reference, including the scroll container and the
 * web view.
 */
package com.obtetec.alateacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtetec.alateacher.R;

public final class CsActDetailBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, the ViewBinding contract; it is the same view that
   * bind received.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAskForLeave;

  @NonNull
  public final Button btnModifySignUp;

  @NonNull
  public final Button btnOperation;

  @NonNull
  public final ConstraintLayout clModifyAndAskForLeave;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final ImageView ivPromoter;

  @NonNull
  public final ImageView ivReturn;

  @NonNull
  public final ImageView ivTime;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView tvContentHint;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvPromoter;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so callers get no subtype-specific methods through it; any kind of view
   * carrying view_line_1 satisfies the lookup.
   */
  @NonNull
  public final View viewLine1;

  /**
   * The WebView is bound like any other child; loading content and its lifecycle are left to
   * whoever holds this binding.
   */
  @NonNull
  public final WebView webview;

  /**
   * Private so that instances come only from bind, after every argument has been checked for null.
   */
  private CsActDetailBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnAskForLeave,
      @NonNull Button btnModifySignUp, @NonNull Button btnOperation,
      @NonNull ConstraintLayout clModifyAndAskForLeave, @NonNull ImageView ivBanner,
      @NonNull ImageView ivLocation, @NonNull ImageView ivPromoter, @NonNull ImageView ivReturn,
      @NonNull ImageView ivTime, @NonNull LinearLayout llBottom,
      @NonNull NestedScrollView nestedScrollView, @NonNull TextView tvContentHint,
      @NonNull TextView tvLocation, @NonNull TextView tvPromoter, @NonNull TextView tvState,
      @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull View viewLine1,
      @NonNull WebView webview) {
    this.rootView = rootView;
    this.btnAskForLeave = btnAskForLeave;
    this.btnModifySignUp = btnModifySignUp;
    this.btnOperation = btnOperation;
    this.clModifyAndAskForLeave = clModifyAndAskForLeave;
    this.ivBanner = ivBanner;
    this.ivLocation = ivLocation;
    this.ivPromoter = ivPromoter;
    this.ivReturn = ivReturn;
    this.ivTime = ivTime;
    this.llBottom = llBottom;
    this.nestedScrollView = nestedScrollView;
    this.tvContentHint = tvContentHint;
    this.tvLocation = tvLocation;
    this.tvPromoter = tvPromoter;
    this.tvState = tvState;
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
  public static CsActDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the root gets no parent-derived layout params,
    // which suits use as an activity's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CsActDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the returned view is the layout's own
    // root and not parent; this is what bind needs to search and cast. The parent is still used
    // for layout params.
    View root = inflater.inflate(R.layout.cs_act_detail, parent, false);
    // attachToParent true with a null parent makes addView throw a NullPointerException, so
    // callers must pass a parent in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CsActDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with id holding its resource id.
    int id;
    // Only the first missing view, in this lookup order, is ever reported; for example, if
    // btn_ask_for_leave and btn_modify_sign_up are both absent, the message names only
    // btn_ask_for_leave.
    missingId: {
      id = R.id.btn_ask_for_leave;
      // The lookup returns whatever type the assignment asks for, so a view with this id but of
      // another class fails with ClassCastException here rather than reaching the missing-view
      // path.
      Button btnAskForLeave = ViewBindings.findChildViewById(rootView, id);
      if (btnAskForLeave == null) {
        break missingId;
      }

      id = R.id.btn_modify_sign_up;
      Button btnModifySignUp = ViewBindings.findChildViewById(rootView, id);
      if (btnModifySignUp == null) {
        break missingId;
      }

      id = R.id.btn_operation;
      Button btnOperation = ViewBindings.findChildViewById(rootView, id);
      if (btnOperation == null) {
        break missingId;
      }

      id = R.id.cl_modify_and_ask_for_leave;
      ConstraintLayout clModifyAndAskForLeave = ViewBindings.findChildViewById(rootView, id);
      if (clModifyAndAskForLeave == null) {
        break missingId;
      }

      id = R.id.iv_banner;
      ImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.iv_location;
      ImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.iv_promoter;
      ImageView ivPromoter = ViewBindings.findChildViewById(rootView, id);
      if (ivPromoter == null) {
        break missingId;
      }

      id = R.id.iv_return;
      ImageView ivReturn = ViewBindings.findChildViewById(rootView, id);
      if (ivReturn == null) {
        break missingId;
      }

      id = R.id.iv_time;
      ImageView ivTime = ViewBindings.findChildViewById(rootView, id);
      if (ivTime == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      // This id is spelled in camel case, unlike the other ids, and the field takes the same
      // spelling.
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

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_promoter;
      TextView tvPromoter = ViewBindings.findChildViewById(rootView, id);
      if (tvPromoter == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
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
      // Like every other lookup, this one is required; a variant of the layout without the web
      // view makes bind throw rather than leave the field null.
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups found a view; the cast assumes the root passed in
      // is a ConstraintLayout and throws ClassCastException otherwise.
      return new CsActDetailBinding((ConstraintLayout) rootView, btnAskForLeave, btnModifySignUp,
          btnOperation, clModifyAndAskForLeave, ivBanner, ivLocation, ivPromoter, ivReturn, ivTime,
          llBottom, nestedScrollView, tvContentHint, tvLocation, tvPromoter, tvState, tvTime,
          tvTitle, viewLine1, webview);
    }
    // The numeric id left by the break is turned into a readable package:type/entry name, and the
    // absence is reported as a NullPointerException carrying that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
