/*
 * Holds typed references to the views of the address_list_item layout, whose root is a
 * SwipeMenuLayout from the yanzhenjie recyclerview library rather than a ConstraintLayout. inflate
 * turns the layout into views and passes the root to bind. bind looks up seven required children
 * by resource ID and builds the object only when all are present. getRoot returns the root typed
 * as SwipeMenuLayout, so callers can use it without a cast.
 */
package com.obtetec.alateacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtetec.alateacher.R;
import com.yanzhenjie.recyclerview.SwipeMenuLayout;

public final class AddressListItemBinding implements ViewBinding {
  /**
   * Typed as SwipeMenuLayout because bind casts the root to that class; a root of any other type
   * makes bind throw ClassCastException.
   */
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final RelativeLayout contentView;

  @NonNull
  public final ImageView ivActionMore;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvNamePhone;

  private AddressListItemBinding(@NonNull SwipeMenuLayout rootView,
      @NonNull RelativeLayout contentView, @NonNull ImageView ivActionMore,
      @NonNull LinearLayout llRight, @NonNull TextView tvAddress, @NonNull TextView tvCancel,
      @NonNull TextView tvDelete, @NonNull TextView tvNamePhone) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.ivActionMore = ivActionMore;
    this.llRight = llRight;
    this.tvAddress = tvAddress;
    this.tvCancel = tvCancel;
    this.tvDelete = tvDelete;
    this.tvNamePhone = tvNamePhone;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddressListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent false the inflater returns the item root itself, and passing parent still
   * lets the root take parent's layout params. The root is added manually only when attachToParent
   * is true, so parent may be null only when it is false.
   */
  @NonNull
  public static AddressListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.address_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddressListItemBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in a fixed order, and the first null breaks out of this block with id still
    // set to that view's ID. For example, a layout without tv_cancel passes the first four checks
    // and fails on the fifth.
    missingId: {
      id = R.id.content_view;
      RelativeLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.iv_action_more;
      ImageView ivActionMore = ViewBindings.findChildViewById(rootView, id);
      if (ivActionMore == null) {
        break missingId;
      }

      id = R.id.ll_right;
      LinearLayout llRight = ViewBindings.findChildViewById(rootView, id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_name_phone;
      TextView tvNamePhone = ViewBindings.findChildViewById(rootView, id);
      if (tvNamePhone == null) {
        break missingId;
      }

      return new AddressListItemBinding((SwipeMenuLayout) rootView, contentView, ivActionMore,
          llRight, tvAddress, tvCancel, tvDelete, tvNamePhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
