/*
 * Holds typed references to the views of the chief_lottery_prize_item layout: a ConstraintLayout
 * root with an avatar frame and image, a rolling text view, a prize description text and a
 * center-line view. Callers either inflate the layout with one of the two inflate methods or hand
 * an already inflated root to bind. Both routes end in bind, which looks up each child by id and
 * calls the private constructor only after all of them are found, so no field of a returned
 * instance is null.
 */
package com.obtetec.alateacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.obtetec.alateacher.R;
import com.yy.mobile.rollingtextview.RollingTextView;

public final class ChiefLotteryPrizeItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flAvatarContainer;

  @NonNull
  public final RollingTextView rollingTextView;

  @NonNull
  public final ShapeableImageView sivAvatar;

  @NonNull
  public final TextView tvPrizeDescribe;

  @NonNull
  public final View viewAvatarCenterLine;

  private ChiefLotteryPrizeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flAvatarContainer, @NonNull RollingTextView rollingTextView,
      @NonNull ShapeableImageView sivAvatar, @NonNull TextView tvPrizeDescribe,
      @NonNull View viewAvatarCenterLine) {
    this.rootView = rootView;
    this.flAvatarContainer = flAvatarContainer;
    this.rollingTextView = rollingTextView;
    this.sivAvatar = sivAvatar;
    this.tvPrizeDescribe = tvPrizeDescribe;
    this.viewAvatarCenterLine = viewAvatarCenterLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChiefLotteryPrizeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChiefLotteryPrizeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach set to false even when attaching is requested, so the
    // parent still supplies layout params. The view is then added by hand. A caller passing true
    // must also pass a non-null parent, or addView is called on null.
    View root = inflater.inflate(R.layout.chief_lottery_prize_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChiefLotteryPrizeItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block runs the lookups in a fixed order. The first missing child breaks out with
    // id still holding that child's resource id, and the code after the block uses that id for the
    // error.
    missingId: {
      id = R.id.fl_avatar_container;
      FrameLayout flAvatarContainer = ViewBindings.findChildViewById(rootView, id);
      if (flAvatarContainer == null) {
        break missingId;
      }

      id = R.id.rollingTextView;
      RollingTextView rollingTextView = ViewBindings.findChildViewById(rootView, id);
      if (rollingTextView == null) {
        break missingId;
      }

      id = R.id.siv_avatar;
      ShapeableImageView sivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (sivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_prize_describe;
      TextView tvPrizeDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvPrizeDescribe == null) {
        break missingId;
      }

      id = R.id.view_avatar_center_line;
      View viewAvatarCenterLine = ViewBindings.findChildViewById(rootView, id);
      if (viewAvatarCenterLine == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, after all children have been found.
      return new ChiefLotteryPrizeItemBinding((ConstraintLayout) rootView, flAvatarContainer,
          rollingTextView, sivAvatar, tvPrizeDescribe, viewAvatarCenterLine);
    }
    // Turns the failing id into its resource name, for example a missing siv_avatar gives a name
    // ending in id/siv_avatar, and throws it as a NullPointerException instead of returning a
    // binding with a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
