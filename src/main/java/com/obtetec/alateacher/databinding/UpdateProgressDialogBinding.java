/*
 * Binds the update_progress_dialog layout: a RelativeLayout root holding a progress bar, a second
 * RelativeLayout, two Buttons and three TextViews that bind requires by id. Both inflate overloads
 * funnel into bind. bind returns a binding only when all seven ids resolve, and otherwise throws a
 * NullPointerException naming the first absent one in its lookup order.
 */
package com.obtetec.alateacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtetec.alateacher.R;

public final class UpdateProgressDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar pbProgress;

  /**
   * rlProgress is a separate RelativeLayout found by id; the root itself is only reachable through
   * getRoot.
   */
  @NonNull
  public final RelativeLayout rlProgress;

  /**
   * Typed as Button, so the view under tv_ignore must be a Button or a subclass. Button extends
   * TextView, so text calls work on it as well.
   */
  @NonNull
  public final Button tvIgnore;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvProgressPercent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final Button tvUpdate;

  private UpdateProgressDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar pbProgress, @NonNull RelativeLayout rlProgress,
      @NonNull Button tvIgnore, @NonNull TextView tvMessage, @NonNull TextView tvProgressPercent,
      @NonNull TextView tvTitle, @NonNull Button tvUpdate) {
    this.rootView = rootView;
    this.pbProgress = pbProgress;
    this.rlProgress = rlProgress;
    this.tvIgnore = tvIgnore;
    this.tvMessage = tvMessage;
    this.tvProgressPercent = tvProgressPercent;
    this.tvTitle = tvTitle;
    this.tvUpdate = tvUpdate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent leaves the root detached and without parent layout params.
   */
  @NonNull
  public static UpdateProgressDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdateProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.update_progress_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdateProgressDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // If tv_message is found but tv_progress_percent is not, id holds R.id.tv_progress_percent at
    // the break, and tv_title and tv_update are never looked up.
    missingId: {
      id = R.id.pb_progress;
      ProgressBar pbProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbProgress == null) {
        break missingId;
      }

      id = R.id.rl_progress;
      RelativeLayout rlProgress = ViewBindings.findChildViewById(rootView, id);
      if (rlProgress == null) {
        break missingId;
      }

      id = R.id.tv_ignore;
      // A view of another class under tv_ignore fails here with ClassCastException from the
      // implicit cast, before the null check runs.
      Button tvIgnore = ViewBindings.findChildViewById(rootView, id);
      if (tvIgnore == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_progress_percent;
      TextView tvProgressPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressPercent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_update;
      Button tvUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdate == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other type throws
      // ClassCastException.
      return new UpdateProgressDialogBinding((RelativeLayout) rootView, pbProgress, rlProgress,
          tvIgnore, tvMessage, tvProgressPercent, tvTitle, tvUpdate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
