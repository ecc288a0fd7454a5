/*
 * Binds one row of the festival_welfare_data_list_item layout, a RelativeLayout root holding three
 * ImageViews and three TextViews. The inflate overloads build the row and pass it to bind, which
 * returns a binding or throws naming the first missing id. contentView is not found by id: it is
 * the root itself, so it and rootView refer to the same view.
 */
package com.obtetec.alateacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtetec.alateacher.R;

public final class FestivalWelfareDataListItemBinding implements ViewBinding {
  /**
   * This is the row's top view, and it is returned by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This field points to the same object as rootView. bind fills it from the root itself rather
   * than from a child lookup, so no id is checked for it.
   */
  @NonNull
  public final RelativeLayout contentView;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final ImageView ivReduce;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPrice;

  private FestivalWelfareDataListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout contentView, @NonNull ImageView ivAdd, @NonNull ImageView ivGift,
      @NonNull ImageView ivReduce, @NonNull TextView tvName, @NonNull TextView tvNum,
      @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.ivAdd = ivAdd;
    this.ivGift = ivGift;
    this.ivReduce = ivReduce;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FestivalWelfareDataListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The row is inflated with no parent, so its layout attributes take no effect until it is
    // added to a container such as a list.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FestivalWelfareDataListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given so the row gets layout params, but it is not attached here. inflate with
    // true would return parent, and bind would then look up the ids under it.
    View root = inflater.inflate(R.layout.festival_welfare_data_list_item, parent, false);
    // Attaching requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FestivalWelfareDataListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a RelativeLayout fails with
      // ClassCastException before a missing id could be reported.
      RelativeLayout contentView = (RelativeLayout) rootView;

      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_gift;
      ImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.iv_reduce;
      ImageView ivReduce = ViewBindings.findChildViewById(rootView, id);
      if (ivReduce == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // For example, if the four earlier ids are found but tv_num is absent, id holds the tv_num
      // id at the break and the message names tv_num.
      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // The root is passed both as rootView and as contentView, so the two fields share one view.
      return new FestivalWelfareDataListItemBinding((RelativeLayout) rootView, contentView, ivAdd,
          ivGift, ivReduce, tvName, tvNum, tvPrice);
    }
    // Produces the full resource name for the message, for example
    // "com.obtetec.alateacher:id/tv_price".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
