/*
 * Binds the communication_detail layout, a ConstraintLayout root holding two included layouts and
 * an image view, to typed fields. Both inflate routes end in bind. bind finds each include's root
 * by id, checks it for null, and wraps it in its own nested binding before moving on. As a result,
 * both includes are bound before the image view is looked up, and the first missing id ends the
 * process with an exception.
 */
package com.obtetec.alateacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtetec.alateacher.R;

public final class CommunicationDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Stores the nested binding for the included return view rather than the view itself; the
   * include's children are reached through it.
   */
  @NonNull
  public final ViewReturnBinding incReturn;

  @NonNull
  public final ViewSignUpAndCollectBinding incSignUpAndCollect;

  @NonNull
  public final ImageView ivContent;

  private CommunicationDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewReturnBinding incReturn,
      @NonNull ViewSignUpAndCollectBinding incSignUpAndCollect, @NonNull ImageView ivContent) {
    this.rootView = rootView;
    this.incReturn = incReturn;
    this.incSignUpAndCollect = incSignUpAndCollect;
    this.ivContent = ivContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunicationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunicationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.communication_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunicationDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.inc_return;
      View incReturn = ViewBindings.findChildViewById(rootView, id);
      if (incReturn == null) {
        break missingId;
      }
      // The found include root is handed to ViewReturnBinding.bind right after its null check. If
      // inc_return itself is absent, the break above reports it under this layout's id, before any
      // nested binding is attempted.
      ViewReturnBinding binding_incReturn = ViewReturnBinding.bind(incReturn);

      id = R.id.inc_sign_up_and_collect;
      View incSignUpAndCollect = ViewBindings.findChildViewById(rootView, id);
      if (incSignUpAndCollect == null) {
        break missingId;
      }
      // The second include is bound only after the first succeeded. iv_content is looked up only
      // after both nested bindings have been created.
      ViewSignUpAndCollectBinding binding_incSignUpAndCollect = ViewSignUpAndCollectBinding.bind(incSignUpAndCollect);

      id = R.id.iv_content;
      ImageView ivContent = ViewBindings.findChildViewById(rootView, id);
      if (ivContent == null) {
        break missingId;
      }

      return new CommunicationDetailBinding((ConstraintLayout) rootView, binding_incReturn,
          binding_incSignUpAndCollect, ivContent);
    }
    // Reached only through a break. The message carries the resource name of whichever of
    // inc_return, inc_sign_up_and_collect or iv_content was missing first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
