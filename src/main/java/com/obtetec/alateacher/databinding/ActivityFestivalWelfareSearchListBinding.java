/*
 * Holds typed references to the four views of the activity_festival_welfare_search_list layout:
 * the toolbar wrapper, the list, the swipe-refresh container and the search view. Instances come
 * only from bind, directly or through either inflate overload. bind checks each id in turn, so
 * every view field of a constructed instance is non-null and final.
 */
package com.obtetec.alateacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtetec.alateacher.R;

public final class ActivityFestivalWelfareSearchListBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so a root of another class fails with a
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewAppBarBinding incToolbar;

  @NonNull
  public final RecyclerView rvDataList;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  /**
   * Declared only as View, so anything beyond View methods needs a cast by the caller.
   */
  @NonNull
  public final View viewSearchview;

  private ActivityFestivalWelfareSearchListBinding(@NonNull LinearLayout rootView,
      @NonNull ViewAppBarBinding incToolbar, @NonNull RecyclerView rvDataList,
      @NonNull SwipeRefreshLayout swipeLayout, @NonNull View viewSearchview) {
    this.rootView = rootView;
    this.incToolbar = incToolbar;
    this.rvDataList = rvDataList;
    this.swipeLayout = swipeLayout;
    this.viewSearchview = viewSearchview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFestivalWelfareSearchListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFestivalWelfareSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the root to the parent by hand only when
    // attachToParent is true; bind runs on the root in both cases.
    View root = inflater.inflate(R.layout.activity_festival_welfare_search_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFestivalWelfareSearchListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The order is inc_toolbar, rv_data_list, swipeLayout, view_searchview; with only swipeLayout
    // missing, id is left at R.id.swipeLayout and view_searchview is never looked up.
    missingId: {
      id = R.id.inc_toolbar;
      View incToolbar = ViewBindings.findChildViewById(rootView, id);
      if (incToolbar == null) {
        break missingId;
      }
      // Wrapped before rv_data_list is checked, so a failure in this nested bind comes first.
      ViewAppBarBinding binding_incToolbar = ViewAppBarBinding.bind(incToolbar);

      id = R.id.rv_data_list;
      RecyclerView rvDataList = ViewBindings.findChildViewById(rootView, id);
      if (rvDataList == null) {
        break missingId;
      }

      id = R.id.swipeLayout;
      SwipeRefreshLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayout == null) {
        break missingId;
      }

      id = R.id.view_searchview;
      View viewSearchview = ViewBindings.findChildViewById(rootView, id);
      if (viewSearchview == null) {
        break missingId;
      }

      return new ActivityFestivalWelfareSearchListBinding((LinearLayout) rootView,
          binding_incToolbar, rvDataList, swipeLayout, viewSearchview);
    }
    // Reached only via a break; the numeric id is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
