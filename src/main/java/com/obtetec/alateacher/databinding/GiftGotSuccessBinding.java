/*
 * Binds the gift_got_success layout, a LinearLayout root holding two buttons and an included
 * toolbar layout. Either inflate overload inflates the layout and passes it to bind, which finds
 * both buttons, then finds the include's root and wraps it with ViewAppBarBinding.bind. A missing
 * child stops bind before construction and raises an exception naming that child's id.
 */
package com.obtetec.alateacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtetec.alateacher.R;

public final class GiftGotSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCheckOrder;

  @NonNull
  public final Button btnReturn;

  /**
   * Nested binding over the included toolbar; its children are reached through this object.
   */
  @NonNull
  public final ViewAppBarBinding incToolbar;

  private GiftGotSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCheckOrder, @NonNull Button btnReturn,
      @NonNull ViewAppBarBinding incToolbar) {
    this.rootView = rootView;
    this.btnCheckOrder = btnCheckOrder;
    this.btnReturn = btnReturn;
    this.incToolbar = incToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GiftGotSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiftGotSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.gift_got_success, parent, false);
    // addView on a null parent throws, so attachToParent true needs a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiftGotSuccessBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_check_order;
      Button btnCheckOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckOrder == null) {
        break missingId;
      }

      id = R.id.btn_return;
      Button btnReturn = ViewBindings.findChildViewById(rootView, id);
      if (btnReturn == null) {
        break missingId;
      }

      id = R.id.inc_toolbar;
      // Looked up as a plain View; ViewAppBarBinding.bind below supplies the typed children.
      View incToolbar = ViewBindings.findChildViewById(rootView, id);
      if (incToolbar == null) {
        break missingId;
      }
      // Only reached after all three ids resolve; an exception from the nested bind escapes as is,
      // not through the missing-id path.
      ViewAppBarBinding binding_incToolbar = ViewAppBarBinding.bind(incToolbar);

      return new GiftGotSuccessBinding((LinearLayout) rootView, btnCheckOrder, btnReturn,
          binding_incToolbar);
    }
    // id names the first of btn_check_order, btn_return or inc_toolbar that was not found, in that
    // checking order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
