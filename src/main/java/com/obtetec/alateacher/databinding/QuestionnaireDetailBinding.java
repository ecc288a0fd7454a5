/*
 * Wraps the questionnaire_detail layout in typed references to its submit button, the included
 * toolbar, the header image, the item container and the title. inflate builds the tree and passes
 * its root to bind. bind checks each id in a fixed order, and the first one it cannot find makes
 * it throw with that view's resource name.
 */
package com.obtetec.alateacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtetec.alateacher.R;

public final class QuestionnaireDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ViewAppBarBinding incToolbar;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final LinearLayout llItemContainer;

  @NonNull
  public final TextView tvTitle;

  private QuestionnaireDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSubmit, @NonNull ViewAppBarBinding incToolbar,
      @NonNull ImageView ivHeader, @NonNull LinearLayout llItemContainer,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.incToolbar = incToolbar;
    this.ivHeader = ivHeader;
    this.llItemContainer = llItemContainer;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionnaireDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it. Inflating
   * with attachToRoot false keeps root as the layout's own top view for bind.
   */
  @NonNull
  public static QuestionnaireDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.questionnaire_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionnaireDetailBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each search lets the code after this block name the view that failed. A
    // break skips the constructor, so a binding with a null field is never built.
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.inc_toolbar;
      // The included toolbar is found as a plain View and then bound by ViewAppBarBinding.bind, so
      // its children are reached through incToolbar.
      View incToolbar = ViewBindings.findChildViewById(rootView, id);
      if (incToolbar == null) {
        break missingId;
      }
      ViewAppBarBinding binding_incToolbar = ViewAppBarBinding.bind(incToolbar);

      id = R.id.iv_header;
      ImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.ll_item_container;
      // llItemContainer is exposed as a LinearLayout so that views can be added to it from outside
      // this class.
      LinearLayout llItemContainer = ViewBindings.findChildViewById(rootView, id);
      if (llItemContainer == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new QuestionnaireDetailBinding((ConstraintLayout) rootView, btnSubmit,
          binding_incToolbar, ivHeader, llItemContainer, tvTitle);
    }
    // If iv_header were absent, id still holds R.id.iv_header here, so the message names that
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
