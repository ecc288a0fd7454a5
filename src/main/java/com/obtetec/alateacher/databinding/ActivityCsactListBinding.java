/*
 * Binds the list screen layout, activity_csact_list, under a RelativeLayout root: the included
 * toolbar, a RecyclerView, its SwipeRefreshLayout and an included header. inflate expands the
 * layout and hands it to bind, which resolves the four children in order. Any missing id ends
 * binding with an exception naming that id.
 */
package com.obtetec.alateacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtetec.alateacher.R;

public final class ActivityCsactListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ViewAppBarBinding incToolbar;

  /**
   * List view found directly by id; adapter and layout manager setup are left to the caller.
   */
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  /**
   * Held as a binding rather than a raw view, so header children are reached through
   * viewCsactListHeader.
   */
  @NonNull
  public final ViewCsactListHeaderBinding viewCsactListHeader;

  private ActivityCsactListBinding(@NonNull RelativeLayout rootView,
      @NonNull ViewAppBarBinding incToolbar, @NonNull RecyclerView rvList,
      @NonNull SwipeRefreshLayout swipeLayout,
      @NonNull ViewCsactListHeaderBinding viewCsactListHeader) {
    this.rootView = rootView;
    this.incToolbar = incToolbar;
    this.rvList = rvList;
    this.swipeLayout = swipeLayout;
    this.viewCsactListHeader = viewCsactListHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCsactListBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent, so no parent layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCsactListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honored by a manual addView after inflating; a null parent with true
    // throws there.
    View root = inflater.inflate(R.layout.activity_csact_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCsactListBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, on a break, it identifies the view that was not found.
    int id;
    // Breaking out of this block skips the constructor and goes to the exception; completing it
    // means all four views were present.
    missingId: {
      id = R.id.inc_toolbar;
      View incToolbar = ViewBindings.findChildViewById(rootView, id);
      if (incToolbar == null) {
        break missingId;
      }
      ViewAppBarBinding binding_incToolbar = ViewAppBarBinding.bind(incToolbar);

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

      id = R.id.view_csact_list_header;
      View viewCsactListHeader = ViewBindings.findChildViewById(rootView, id);
      if (viewCsactListHeader == null) {
        break missingId;
      }
      // The header include is found as a plain View and then given its own binding, just as the
      // toolbar is.
      ViewCsactListHeaderBinding binding_viewCsactListHeader = ViewCsactListHeaderBinding.bind(viewCsactListHeader);

      // The root must be a RelativeLayout, otherwise this cast throws ClassCastException.
      return new ActivityCsactListBinding((RelativeLayout) rootView, binding_incToolbar, rvList,
          swipeLayout, binding_viewCsactListHeader);
    }
    // Example: without the swipe layout, id still equals R.id.swipeLayout, and the message ends in
    // "id/swipeLayout".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
