/*
 * Holds typed references to the views of the activity_festival_welfare_list layout so callers need
 * no findViewById calls of their own. Both inflate overloads end in bind. bind looks up every
 * required id under the root, wraps the included toolbar in ViewAppBarBinding, and hands the
 * results to the private constructor. The constructor runs only after every lookup has succeeded,
 * so each view field is non-null once an instance exists. The fields are final, so the references
 * never change for the life of the binding.
 */
package com.obtetec.alateacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtetec.alateacher.R;

public final class ActivityFestivalWelfareListBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed through getRoot. bind casts the root it
   * receives to RelativeLayout, so a root of any other class fails with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSubmit;

  /**
   * This is not a raw view: it wraps the included toolbar layout and is built by
   * ViewAppBarBinding.bind from the view found under inc_toolbar.
   */
  @NonNull
  public final ViewAppBarBinding incToolbar;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RecyclerView rvDataList;

  @NonNull
  public final RecyclerView rvLeftList;

  @NonNull
  public final RecyclerView rvTopList;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvAllMoney;

  @NonNull
  public final TextView tvAllSelectNum;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvTopLimitMoney;

  /**
   * Declared only as View, so anything beyond View methods needs a cast by the caller.
   */
  @NonNull
  public final View viewSearchview;

  private ActivityFestivalWelfareListBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnSubmit, @NonNull ViewAppBarBinding incToolbar,
      @NonNull LinearLayout llBottom, @NonNull RecyclerView rvDataList,
      @NonNull RecyclerView rvLeftList, @NonNull RecyclerView rvTopList, @NonNull TextView tvAll,
      @NonNull TextView tvAllMoney, @NonNull TextView tvAllSelectNum, @NonNull TextView tvEndTime,
      @NonNull TextView tvTopLimitMoney, @NonNull View viewSearchview) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.incToolbar = incToolbar;
    this.llBottom = llBottom;
    this.rvDataList = rvDataList;
    this.rvLeftList = rvLeftList;
    this.rvTopList = rvTopList;
    this.tvAll = tvAll;
    this.tvAllMoney = tvAllMoney;
    this.tvAllSelectNum = tvAllSelectNum;
    this.tvEndTime = tvEndTime;
    this.tvTopLimitMoney = tvTopLimitMoney;
    this.viewSearchview = viewSearchview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Form for a standalone tree: it delegates with a null parent and no attaching, so the root gets
   * no layout params from a parent.
   */
  @NonNull
  public static ActivityFestivalWelfareListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFestivalWelfareListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params, and the
    // explicit addView below does the attaching; bind then runs on the returned root either way.
    View root = inflater.inflate(R.layout.activity_festival_welfare_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFestivalWelfareListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups run in a fixed order and stop at the first failure. For example, if btn_submit
    // exists but inc_toolbar does not, the break leaves id equal to R.id.inc_toolbar and the
    // remaining ids are never checked.
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.inc_toolbar;
      View incToolbar = ViewBindings.findChildViewById(rootView, id);
      if (incToolbar == null) {
        break missingId;
      }
      // The toolbar is wrapped before the later ids are checked, so any failure inside this nested
      // bind surfaces ahead of the checks for ll_bottom onward.
      ViewAppBarBinding binding_incToolbar = ViewAppBarBinding.bind(incToolbar);

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.rv_data_list;
      RecyclerView rvDataList = ViewBindings.findChildViewById(rootView, id);
      if (rvDataList == null) {
        break missingId;
      }

      id = R.id.rv_left_list;
      RecyclerView rvLeftList = ViewBindings.findChildViewById(rootView, id);
      if (rvLeftList == null) {
        break missingId;
      }

      id = R.id.rv_top_list;
      RecyclerView rvTopList = ViewBindings.findChildViewById(rootView, id);
      if (rvTopList == null) {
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

      id = R.id.tv_end_time;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_top_limit_money;
      TextView tvTopLimitMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvTopLimitMoney == null) {
        break missingId;
      }

      id = R.id.view_searchview;
      View viewSearchview = ViewBindings.findChildViewById(rootView, id);
      if (viewSearchview == null) {
        break missingId;
      }

      return new ActivityFestivalWelfareListBinding((RelativeLayout) rootView, btnSubmit,
          binding_incToolbar, llBottom, rvDataList, rvLeftList, rvTopList, tvAll, tvAllMoney,
          tvAllSelectNum, tvEndTime, tvTopLimitMoney, viewSearchview);
    }
    // Reached only through a break. getResourceName turns the numeric id into a readable name of
    // the form package:id/entry for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
