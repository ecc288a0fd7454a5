/*
 * Wraps the festival_welfare_top_list_item layout, a LinearLayout root holding one TextView, and
 * gives callers a typed handle to that text view. Both inflate overloads lead into bind, which
 * also accepts a view inflated elsewhere.
 */
package com.obtetec.alateacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtetec.alateacher.R;

public final class FestivalWelfareTopListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSecondCategoryTitle;

  private FestivalWelfareTopListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvSecondCategoryTitle) {
    this.rootView = rootView;
    this.tvSecondCategoryTitle = tvSecondCategoryTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FestivalWelfareTopListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FestivalWelfareTopListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here; the root is never attached by the inflater
    // itself.
    View root = inflater.inflate(R.layout.festival_welfare_top_list_item, parent, false);
    // A null parent with attachToParent true makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FestivalWelfareTopListItemBinding bind(@NonNull View rootView) {
    int id;
    // Only one child is required; if tv_second_category_title is absent, the break skips
    // construction and that id is reported below.
    missingId: {
      id = R.id.tv_second_category_title;
      TextView tvSecondCategoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondCategoryTitle == null) {
        break missingId;
      }

      // The root is cast only after the lookup succeeds, so a wrong root type surfaces as
      // ClassCastException, not as the missing-view message.
      return new FestivalWelfareTopListItemBinding((LinearLayout) rootView,
          tvSecondCategoryTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
