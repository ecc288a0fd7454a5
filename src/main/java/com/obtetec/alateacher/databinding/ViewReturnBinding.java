/*
 * Wraps the view_return layout, whose root is itself the return ImageView, so the binding exposes
 * that one view under two names; inflate builds the layout and passes its root to bind, which only
 * checks for null and casts.
 */
package com.obtetec.alateacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obtetec.alateacher.R;

public final class ViewReturnBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView ivReturn;

  private ViewReturnBinding(@NonNull ImageView rootView, @NonNull ImageView ivReturn) {
    this.rootView = rootView;
    this.ivReturn = ivReturn;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewReturnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewReturnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent but not attached, so the root keeps parent-suited layout params and
    // bind receives the layout root rather than the parent.
    View root = inflater.inflate(R.layout.view_return, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewReturnBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is made: ivReturn and rootView are the same object, and a root that is not
    // an ImageView fails here with ClassCastException.
    ImageView ivReturn = (ImageView) rootView;

    return new ViewReturnBinding((ImageView) rootView, ivReturn);
  }
}
