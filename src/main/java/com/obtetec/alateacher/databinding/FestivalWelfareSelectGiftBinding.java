/*
 * Gives typed access to the views of the festival_welfare_select_gift layout as final fields: a
 * submit button in a bottom bar, a list inside a scroll container, hint and message texts, the
 * selected gift's name and count, and an included toolbar. inflate builds the layout and calls
 * bind. bind checks each id in a fixed order, wrapping the toolbar include in a ViewAppBarBinding
 * along the way. It then either builds the instance or throws, naming the first id it does not
 * find.
 */
package com.obtetec.alateacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtetec.alateacher.R;

public final class FestivalWelfareSelectGiftBinding implements ViewBinding {
  /**
   * Layout root exposed through getRoot; it must be a ConstraintLayout because bind casts it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ConstraintLayout clBottom;

  /**
   * A nested binding rather than a View: the root of the inc_toolbar include is passed to
   * ViewAppBarBinding.bind, and the toolbar's children are reached through it.
   */
  @NonNull
  public final ViewAppBarBinding incToolbar;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvListHint;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvSelectedGiftName;

  @NonNull
  public final TextView tvSelectedGiftNum;

  private FestivalWelfareSelectGiftBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSubmit, @NonNull ConstraintLayout clBottom,
      @NonNull ViewAppBarBinding incToolbar, @NonNull NestedScrollView nestedScrollView,
      @NonNull RecyclerView rvList, @NonNull TextView tvListHint, @NonNull TextView tvMessage,
      @NonNull TextView tvSelectedGiftName, @NonNull TextView tvSelectedGiftNum) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.clBottom = clBottom;
    this.incToolbar = incToolbar;
    this.nestedScrollView = nestedScrollView;
    this.rvList = rvList;
    this.tvListHint = tvListHint;
    this.tvMessage = tvMessage;
    this.tvSelectedGiftName = tvSelectedGiftName;
    this.tvSelectedGiftNum = tvSelectedGiftNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FestivalWelfareSelectGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent no LayoutParams are created for the root, so its layout_* attributes
    // apply only after the caller attaches it with fitting params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FestivalWelfareSelectGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching so that the returned view is the layout root bind
    // expects; attaching happens below.
    View root = inflater.inflate(R.layout.festival_welfare_select_gift, parent, false);
    // attachToParent true requires a non-null parent, since the root is added to it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FestivalWelfareSelectGiftBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Order matters for the reported id: with both rv_list and cl_bottom missing, cl_bottom is
    // checked first and named.
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.cl_bottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      // Looked up by the id set on the include tag.
      id = R.id.inc_toolbar;
      View incToolbar = ViewBindings.findChildViewById(rootView, id);
      if (incToolbar == null) {
        break missingId;
      }
      // Bound before nestedScrollView and the later ids are checked, so any exception from
      // ViewAppBarBinding.bind surfaces ahead of a missing id further down.
      ViewAppBarBinding binding_incToolbar = ViewAppBarBinding.bind(incToolbar);

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_list_hint;
      TextView tvListHint = ViewBindings.findChildViewById(rootView, id);
      if (tvListHint == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_selected_gift_name;
      TextView tvSelectedGiftName = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedGiftName == null) {
        break missingId;
      }

      id = R.id.tv_selected_gift_num;
      TextView tvSelectedGiftNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedGiftNum == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeeded; binding_incToolbar fills the incToolbar
      // slot, and a root that is not a ConstraintLayout throws ClassCastException at this cast.
      return new FestivalWelfareSelectGiftBinding((ConstraintLayout) rootView, btnSubmit, clBottom,
          binding_incToolbar, nestedScrollView, rvList, tvListHint, tvMessage, tvSelectedGiftName,
          tvSelectedGiftNum);
    }
    // Maps the leftover id to its package:type/entry name, so a missing btn_submit produces a
    // message ending in ":id/btn_submit".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
