/*
 * Binds the detail screen layout, activity_activity_detail, to a ConstraintLayout root with two
 * included sub-layouts, a scroll container, a zoomable PhotoView and two ViewStubs. bind resolves
 * the six children in order and stops at the first missing one, throwing with its resource name.
 * Because the stubs are looked up as ViewStubs, bind must run before either stub is inflated.
 */
package com.obtetec.alateacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.chrisbanes.photoview.PhotoView;
import com.obtetec.alateacher.R;

public final class ActivityActivityDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Wrapped by ViewReturnBinding, so its children are reached through this field.
   */
  @NonNull
  public final ViewReturnBinding incReturn;

  @NonNull
  public final ViewSignUpAndCollectBinding incSignUpAndCollect;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final PhotoView photoView;

  /**
   * Refers to the stub itself; once inflated, a ViewStub removes itself from its parent, so this
   * reference no longer reaches the inflated content.
   */
  @NonNull
  public final ViewStub vsOne;

  @NonNull
  public final ViewStub vsTwo;

  private ActivityActivityDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewReturnBinding incReturn,
      @NonNull ViewSignUpAndCollectBinding incSignUpAndCollect,
      @NonNull NestedScrollView nestedScrollView, @NonNull PhotoView photoView,
      @NonNull ViewStub vsOne, @NonNull ViewStub vsTwo) {
    this.rootView = rootView;
    this.incReturn = incReturn;
    this.incSignUpAndCollect = incSignUpAndCollect;
    this.nestedScrollView = nestedScrollView;
    this.photoView = photoView;
    this.vsOne = vsOne;
    this.vsTwo = vsTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityActivityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params to the inflater; when attachToParent is true, the
    // view is added below and parent must be non-null.
    View root = inflater.inflate(R.layout.activity_activity_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityActivityDetailBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup so the error path can report which view was missing.
    int id;
    // Every missing view breaks here; the constructor call is reached only when all six lookups
    // succeed.
    missingId: {
      id = R.id.inc_return;
      View incReturn = ViewBindings.findChildViewById(rootView, id);
      if (incReturn == null) {
        break missingId;
      }
      // Each include is found as a plain View and wrapped in its own binding class before the next
      // lookup.
      ViewReturnBinding binding_incReturn = ViewReturnBinding.bind(incReturn);

      id = R.id.inc_sign_up_and_collect;
      View incSignUpAndCollect = ViewBindings.findChildViewById(rootView, id);
      if (incSignUpAndCollect == null) {
        break missingId;
      }
      ViewSignUpAndCollectBinding binding_incSignUpAndCollect = ViewSignUpAndCollectBinding.bind(incSignUpAndCollect);

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.photo_view;
      PhotoView photoView = ViewBindings.findChildViewById(rootView, id);
      if (photoView == null) {
        break missingId;
      }

      id = R.id.vs_one;
      // If vs_one was already inflated it is no longer in the tree, so this lookup returns null
      // and bind throws.
      ViewStub vsOne = ViewBindings.findChildViewById(rootView, id);
      if (vsOne == null) {
        break missingId;
      }

      id = R.id.vs_two;
      ViewStub vsTwo = ViewBindings.findChildViewById(rootView, id);
      if (vsTwo == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; another root type throws ClassCastException.
      return new ActivityActivityDetailBinding((ConstraintLayout) rootView, binding_incReturn,
          binding_incSignUpAndCollect, nestedScrollView, photoView, vsOne, vsTwo);
    }
    // For example, if vs_two is missing, id holds R.id.vs_two at the break, and the message ends
    // with "id/vs_two".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
