/*
 * Wraps the circle_menu_item layout, a LinearLayout root with one image view and one text view, in
 * an object exposing both children as typed fields. inflate creates the view tree, optionally
 * attaches it by hand, and delegates to bind. bind finds the image first and then the text, and
 * throws naming the first absent one; only a root holding both yields a binding.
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

public final class CircleMenuItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView idCircleMenuItemImage;

  @NonNull
  public final TextView idCircleMenuItemText;

  private CircleMenuItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView idCircleMenuItemImage,
      @NonNull TextView idCircleMenuItemText) {
    this.rootView = rootView;
    this.idCircleMenuItemImage = idCircleMenuItemImage;
    this.idCircleMenuItemText = idCircleMenuItemText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CircleMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CircleMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching while still applying the parent's layout
    // params. The following addView attaches only on request and fails if parent is null.
    View root = inflater.inflate(R.layout.circle_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CircleMenuItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.id_circle_menu_item_image;
      ImageView idCircleMenuItemImage = ViewBindings.findChildViewById(rootView, id);
      if (idCircleMenuItemImage == null) {
        break missingId;
      }

      id = R.id.id_circle_menu_item_text;
      TextView idCircleMenuItemText = ViewBindings.findChildViewById(rootView, id);
      if (idCircleMenuItemText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a layout whose root is another type fails here with
      // ClassCastException, not with the missing-view error below.
      return new CircleMenuItemBinding((LinearLayout) rootView, idCircleMenuItemImage,
          idCircleMenuItemText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
