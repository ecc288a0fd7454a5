/*
 * Binds the chiefman_lottery_prize_header layout, a ConstraintLayout root holding one text view
 * and two line views, to typed fields. Both inflate overloads funnel into bind, and the no-parent
 * overload passes a null parent with no attaching. bind resolves the three children in order and
 * builds an instance only when all are present; otherwise it throws naming the first id that was
 * not found.
 */
package com.obtetec.alateacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtetec.alateacher.R;

public final class ChiefmanLotteryPrizeHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  private ChiefmanLotteryPrizeHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textView1, @NonNull View viewLine1, @NonNull View viewLine2) {
    this.rootView = rootView;
    this.textView1 = textView1;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChiefmanLotteryPrizeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChiefmanLotteryPrizeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the inflater only borrows the parent's layout params. When
    // attachToParent is true, the view is added manually, which needs a non-null parent.
    View root = inflater.inflate(R.layout.chiefman_lottery_prize_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChiefmanLotteryPrizeHeaderBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it names exactly the child that was
    // missing; for example, if view_line_1 is absent, textView1 was already found and view_line_2
    // is never searched.
    missingId: {
      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.view_line_1;
      View viewLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine1 == null) {
        break missingId;
      }

      id = R.id.view_line_2;
      View viewLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine2 == null) {
        break missingId;
      }

      return new ChiefmanLotteryPrizeHeaderBinding((ConstraintLayout) rootView, textView1,
          viewLine1, viewLine2);
    }
    // The error message is built from the resource name of the missing id, so it shows the layout
    // id text rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
