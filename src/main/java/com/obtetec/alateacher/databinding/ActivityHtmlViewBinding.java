/*
 * Holds typed references to the views of the activity_html_view layout. These include a WebView
 * with a progress bar, a PhotoView, scroll and frame containers, two text views and the toolbar
 * wrapper. An instance is made only by bind, which inflate calls after building the tree. bind
 * looks up nine ids in a fixed order, wraps the included toolbar, and calls the private
 * constructor only when every lookup succeeded; otherwise it throws with the name of the first
 * missing id. All fields are final, so the references are fixed once bound.
 */
package com.obtetec.alateacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.chrisbanes.photoview.PhotoView;
import com.obtetec.alateacher.R;

public final class ActivityHtmlViewBinding implements ViewBinding {
  /**
   * Exposed through getRoot. bind casts the root to ConstraintLayout, so a root of another class
   * fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final FrameLayout flTask;

  /**
   * Holds the ViewAppBarBinding built from the view under inc_toolbar, not that view itself.
   */
  @NonNull
  public final ViewAppBarBinding incToolbar;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ProgressBar pbProgress;

  /**
   * Widget from the PhotoView library, found by id like the platform views.
   */
  @NonNull
  public final PhotoView photoView;

  @NonNull
  public final TextView tvAddIntegral;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final WebView webview;

  private ActivityHtmlViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull FrameLayout flTask,
      @NonNull ViewAppBarBinding incToolbar, @NonNull NestedScrollView nestedScrollView,
      @NonNull ProgressBar pbProgress, @NonNull PhotoView photoView,
      @NonNull TextView tvAddIntegral, @NonNull TextView tvTip, @NonNull WebView webview) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.flTask = flTask;
    this.incToolbar = incToolbar;
    this.nestedScrollView = nestedScrollView;
    this.pbProgress = pbProgress;
    this.photoView = photoView;
    this.tvAddIntegral = tvAddIntegral;
    this.tvTip = tvTip;
    this.webview = webview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHtmlViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHtmlViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the parent only supplies layout params; the addView below
    // attaches only when attachToParent is true, then bind runs on the root.
    View root = inflater.inflate(R.layout.activity_html_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHtmlViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The order is fl_container, fl_task, inc_toolbar, nestedScrollView, pb_progress, photo_view,
    // tv_add_integral, tv_tip, webview. If only webview is missing, all eight earlier lookups
    // succeed and id ends at R.id.webview.
    missingId: {
      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.fl_task;
      FrameLayout flTask = ViewBindings.findChildViewById(rootView, id);
      if (flTask == null) {
        break missingId;
      }

      id = R.id.inc_toolbar;
      View incToolbar = ViewBindings.findChildViewById(rootView, id);
      if (incToolbar == null) {
        break missingId;
      }
      // The toolbar is wrapped as soon as it is found, ahead of the nestedScrollView check, so a
      // failure inside this nested bind precedes the checks for the later ids.
      ViewAppBarBinding binding_incToolbar = ViewAppBarBinding.bind(incToolbar);

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.pb_progress;
      ProgressBar pbProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbProgress == null) {
        break missingId;
      }

      id = R.id.photo_view;
      PhotoView photoView = ViewBindings.findChildViewById(rootView, id);
      if (photoView == null) {
        break missingId;
      }

      id = R.id.tv_add_integral;
      TextView tvAddIntegral = ViewBindings.findChildViewById(rootView, id);
      if (tvAddIntegral == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // Reachable only when every one of the nine lookups returned a view.
      return new ActivityHtmlViewBinding((ConstraintLayout) rootView, flContainer, flTask,
          binding_incToolbar, nestedScrollView, pbProgress, photoView, tvAddIntegral, tvTip,
          webview);
    }
    // Only a break reaches this point; getResourceName converts the last id tried into a readable
    // package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
