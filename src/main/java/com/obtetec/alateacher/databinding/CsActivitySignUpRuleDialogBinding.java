/*
 * Binds a rules dialog layout, with an agree button and close, content and title text views, to
 * typed fields under a ConstraintLayout root. The inflate overloads inflate
 * cs_activity_sign_up_rule_dialog and pass the root to bind, which checks the four ids in order. A
 * missing view stops the lookups and raises an exception naming it; otherwise all four fields are
 * set and non-null.
 */
package com.obtetec.alateacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtetec.alateacher.R;

/**
 * Holds only final references fixed at construction; binding a different tree means calling bind
 * or inflate again for a new instance.
 */
public final class CsActivitySignUpRuleDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAgree;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private CsActivitySignUpRuleDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnAgree, @NonNull TextView tvClose, @NonNull TextView tvContent,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnAgree = btnAgree;
    this.tvClose = tvClose;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CsActivitySignUpRuleDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CsActivitySignUpRuleDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the result is the dialog root, which bind needs. When
    // attachToParent is true, parent must not be null, since addView is called on it.
    View root = inflater.inflate(R.layout.cs_activity_sign_up_rule_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CsActivitySignUpRuleDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id before searching. If tv_close is absent, id is left at tv_close,
    // and tv_content and tv_title are never looked up.
    missingId: {
      id = R.id.btn_agree;
      Button btnAgree = ViewBindings.findChildViewById(rootView, id);
      if (btnAgree == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // Last lookup. Reaching the return below means all four views exist somewhere under the
      // root.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting requires the root of the tree to be a ConstraintLayout; any other type throws
      // ClassCastException.
      return new CsActivitySignUpRuleDialogBinding((ConstraintLayout) rootView, btnAgree, tvClose,
          tvContent, tvTitle);
    }
    // Converts the failed id into its full resource name for the message, so the error points at
    // the exact view missing from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
