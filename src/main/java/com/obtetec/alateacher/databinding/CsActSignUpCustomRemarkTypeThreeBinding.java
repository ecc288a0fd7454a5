/*
 * Gives typed access to a picture view and a remark text view in a small layout whose root is a
 * LinearLayout. The inflate overloads build the tree and hand its root to bind. bind finds both
 * children by id in order and throws, naming the first one absent.
 */
package com.obtetec.alateacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtetec.alateacher.R;

public final class CsActSignUpCustomRemarkTypeThreeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPicture;

  @NonNull
  public final TextView tvRemark;

  private CsActSignUpCustomRemarkTypeThreeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivPicture, @NonNull TextView tvRemark) {
    this.rootView = rootView;
    this.ivPicture = ivPicture;
    this.tvRemark = tvRemark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CsActSignUpCustomRemarkTypeThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CsActSignUpCustomRemarkTypeThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the new root rather than the parent, which
    // bind needs. The add then happens separately, and it requires a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.cs_act_sign_up_custom_remark_type_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CsActSignUpCustomRemarkTypeThreeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_picture;
      ImageView ivPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivPicture == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      // Requires the root of the given tree to be a LinearLayout; any other root type throws
      // ClassCastException here, after both lookups have succeeded.
      return new CsActSignUpCustomRemarkTypeThreeBinding((LinearLayout) rootView, ivPicture,
          tvRemark);
    }
    // Reached only after a failed lookup. id then holds iv_picture or tv_remark, whichever was
    // tried last.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
