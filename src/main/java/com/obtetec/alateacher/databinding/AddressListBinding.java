/*
 * Holds typed references to the two required children of the address_list layout: a Button and a
 * SwipeRecyclerView from the yanzhenjie recyclerview library, both found by resource ID. Both
 * inflate methods end in bind, which either returns a complete instance or throws an exception
 * naming the missing ID.
 */
package com.obtetec.alateacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtetec.alateacher.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class AddressListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAddAddress;

  @NonNull
  public final SwipeRecyclerView srvList;

  private AddressListBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnAddAddress,
      @NonNull SwipeRecyclerView srvList) {
    this.rootView = rootView;
    this.btnAddAddress = btnAddAddress;
    this.srvList = srvList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddressListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the layout root is returned and takes parent's layout params.
    // The root is added by hand only when attachToParent is true, which then requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.address_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddressListBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so on a break the exception below reports whichever of the
    // two views was found absent first.
    missingId: {
      id = R.id.btn_add_address;
      Button btnAddAddress = ViewBindings.findChildViewById(rootView, id);
      if (btnAddAddress == null) {
        break missingId;
      }

      id = R.id.srv_list;
      SwipeRecyclerView srvList = ViewBindings.findChildViewById(rootView, id);
      if (srvList == null) {
        break missingId;
      }

      return new AddressListBinding((ConstraintLayout) rootView, btnAddAddress, srvList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
