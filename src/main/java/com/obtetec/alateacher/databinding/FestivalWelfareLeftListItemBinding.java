/*
 * Gives typed access to the two text views of the festival_welfare_left_list_item layout, whose
 * root is a FrameLayout. inflate hands the built root to bind, which looks up tv_add_num and then
 * tv_category_title. bind returns an instance only when both are found and otherwise throws,
 * naming the first one that is absent.
 */
package com.obtetec.alateacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtetec.alateacher.R;

public final class FestivalWelfareLeftListItemBinding implements ViewBinding {
  /**
   * Typed FrameLayout because bind casts the root to that class; a root of another type throws
   * ClassCastException there.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvAddNum;

  @NonNull
  public final TextView tvCategoryTitle;

  private FestivalWelfareLeftListItemBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvAddNum, @NonNull TextView tvCategoryTitle) {
    this.rootView = rootView;
    this.tvAddNum = tvAddNum;
    this.tvCategoryTitle = tvCategoryTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FestivalWelfareLeftListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FestivalWelfareLeftListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the item's own root; attaching, when
    // asked, is done by addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.festival_welfare_left_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FestivalWelfareLeftListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // With both ids absent, the message names tv_add_num, since it is checked first.
    missingId: {
      id = R.id.tv_add_num;
      TextView tvAddNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAddNum == null) {
        break missingId;
      }

      id = R.id.tv_category_title;
      TextView tvCategoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryTitle == null) {
        break missingId;
      }

      return new FestivalWelfareLeftListItemBinding((FrameLayout) rootView, tvAddNum,
          tvCategoryTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
