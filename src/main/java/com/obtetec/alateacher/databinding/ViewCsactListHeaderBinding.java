/*
 * Binds the view_csact_list_header layout: a LinearLayout root holding four LinearLayouts and four
 * TextViews for the act, apply, leave and signin filters. bind looks up the four LinearLayouts
 * first and then the four TextViews, throwing a NullPointerException for the first id it cannot
 * find. It also stores the root a second time in viewCsactListHeader.
 */
package com.obtetec.alateacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtetec.alateacher.R;

public final class ViewCsactListHeaderBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot, which returns the same object as
   * viewCsactListHeader.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llActFilter;

  @NonNull
  public final LinearLayout llApplyFilter;

  @NonNull
  public final LinearLayout llLeaveFilter;

  @NonNull
  public final LinearLayout llSigninFilter;

  @NonNull
  public final TextView tvActFilter;

  @NonNull
  public final TextView tvApplyFilter;

  @NonNull
  public final TextView tvLeaveFilter;

  @NonNull
  public final TextView tvSigninFilter;

  /**
   * Same object as rootView: bind assigns it by casting the root rather than by lookup, so it is
   * never null and cannot cause the missing-view exception.
   */
  @NonNull
  public final LinearLayout viewCsactListHeader;

  /**
   * Parameters follow bind's lookup order. Two runs of four LinearLayouts and four TextViews share
   * types, so swapping two arguments compiles yet binds the wrong filter view.
   */
  private ViewCsactListHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llActFilter, @NonNull LinearLayout llApplyFilter,
      @NonNull LinearLayout llLeaveFilter, @NonNull LinearLayout llSigninFilter,
      @NonNull TextView tvActFilter, @NonNull TextView tvApplyFilter,
      @NonNull TextView tvLeaveFilter, @NonNull TextView tvSigninFilter,
      @NonNull LinearLayout viewCsactListHeader) {
    this.rootView = rootView;
    this.llActFilter = llActFilter;
    this.llApplyFilter = llApplyFilter;
    this.llLeaveFilter = llLeaveFilter;
    this.llSigninFilter = llSigninFilter;
    this.tvActFilter = tvActFilter;
    this.tvApplyFilter = tvApplyFilter;
    this.tvLeaveFilter = tvLeaveFilter;
    this.tvSigninFilter = tvSigninFilter;
    this.viewCsactListHeader = viewCsactListHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCsactListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching and then calls addView, so bind always receives this layout's own
   * LinearLayout root.
   */
  @NonNull
  public static ViewCsactListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_csact_list_header, parent, false);
    // attachToParent true with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCsactListHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The LinearLayouts are checked first. If both ll_leave_filter and tv_act_filter are absent,
    // the break happens at ll_leave_filter and only that id is reported.
    missingId: {
      id = R.id.ll_act_filter;
      LinearLayout llActFilter = ViewBindings.findChildViewById(rootView, id);
      if (llActFilter == null) {
        break missingId;
      }

      id = R.id.ll_apply_filter;
      LinearLayout llApplyFilter = ViewBindings.findChildViewById(rootView, id);
      if (llApplyFilter == null) {
        break missingId;
      }

      id = R.id.ll_leave_filter;
      LinearLayout llLeaveFilter = ViewBindings.findChildViewById(rootView, id);
      if (llLeaveFilter == null) {
        break missingId;
      }

      id = R.id.ll_signin_filter;
      LinearLayout llSigninFilter = ViewBindings.findChildViewById(rootView, id);
      if (llSigninFilter == null) {
        break missingId;
      }

      id = R.id.tv_act_filter;
      TextView tvActFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvActFilter == null) {
        break missingId;
      }

      id = R.id.tv_apply_filter;
      TextView tvApplyFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyFilter == null) {
        break missingId;
      }

      id = R.id.tv_leave_filter;
      TextView tvLeaveFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvLeaveFilter == null) {
        break missingId;
      }

      id = R.id.tv_signin_filter;
      TextView tvSigninFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvSigninFilter == null) {
        break missingId;
      }

      // The root is taken by cast rather than by findChildViewById, which searches the children of
      // rootView. The cast throws ClassCastException if the root is not a LinearLayout.
      LinearLayout viewCsactListHeader = (LinearLayout) rootView;

      return new ViewCsactListHeaderBinding((LinearLayout) rootView, llActFilter, llApplyFilter,
          llLeaveFilter, llSigninFilter, tvActFilter, tvApplyFilter, tvLeaveFilter, tvSigninFilter,
          viewCsactListHeader);
    }
    // getResourceName maps the held id back to its package:type/entry name, so an absent
    // tv_signin_filter yields a message ending in id/tv_signin_filter.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
