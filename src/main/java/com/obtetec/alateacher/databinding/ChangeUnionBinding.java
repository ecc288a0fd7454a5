/*
 * Gives typed access to the views of the change_union layout, so callers use fields instead of
 * repeated ID lookups. Both inflate overloads create the layout and pass its root to bind. bind
 * finds each required child by ID, in alphabetical order of the IDs, and only then calls the
 * private constructor with all of them. The root must be a ConstraintLayout and every listed ID
 * must exist below it; otherwise bind throws before any instance exists. The included toolbar is
 * exposed as a nested ViewAppBarBinding, and the original and new union names each have four text
 * views.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtetec.alateacher.R;

/**
 * Every field is final and set once in the private constructor, which only bind calls, so the
 * references never change after bind returns.
 */
public final class ChangeUnionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSelectNewUnion;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ConstraintLayout clOriginalUnionContainer;

  /**
   * The included app bar is held as its own binding; views inside it are reached through this
   * object, not through fields of this class.
   */
  @NonNull
  public final ViewAppBarBinding incToolbar;

  @NonNull
  public final TextView tvNewUnionHint;

  @NonNull
  public final TextView tvNewUnionName;

  @NonNull
  public final TextView tvNewUnionNameFour;

  @NonNull
  public final TextView tvNewUnionNameSecond;

  @NonNull
  public final TextView tvNewUnionNameThird;

  @NonNull
  public final TextView tvUnionHint;

  @NonNull
  public final TextView tvUnionName;

  @NonNull
  public final TextView tvUnionNameFour;

  @NonNull
  public final TextView tvUnionNameSecond;

  @NonNull
  public final TextView tvUnionNameThird;

  private ChangeUnionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSelectNewUnion, @NonNull Button btnSubmit,
      @NonNull ConstraintLayout clOriginalUnionContainer, @NonNull ViewAppBarBinding incToolbar,
      @NonNull TextView tvNewUnionHint, @NonNull TextView tvNewUnionName,
      @NonNull TextView tvNewUnionNameFour, @NonNull TextView tvNewUnionNameSecond,
      @NonNull TextView tvNewUnionNameThird, @NonNull TextView tvUnionHint,
      @NonNull TextView tvUnionName, @NonNull TextView tvUnionNameFour,
      @NonNull TextView tvUnionNameSecond, @NonNull TextView tvUnionNameThird) {
    this.rootView = rootView;
    this.btnSelectNewUnion = btnSelectNewUnion;
    this.btnSubmit = btnSubmit;
    this.clOriginalUnionContainer = clOriginalUnionContainer;
    this.incToolbar = incToolbar;
    this.tvNewUnionHint = tvNewUnionHint;
    this.tvNewUnionName = tvNewUnionName;
    this.tvNewUnionNameFour = tvNewUnionNameFour;
    this.tvNewUnionNameSecond = tvNewUnionNameSecond;
    this.tvNewUnionNameThird = tvNewUnionNameThird;
    this.tvUnionHint = tvUnionHint;
    this.tvUnionName = tvUnionName;
    this.tvUnionNameFour = tvUnionNameFour;
    this.tvUnionNameSecond = tvUnionNameSecond;
    this.tvUnionNameThird = tvUnionNameThird;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangeUnionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build the root's layout params from, so the
    // root comes back without them and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangeUnionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root, which bind
    // needs, rather than the parent; the parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.change_union, parent, false);
    // Attaching is done by hand after inflation, and addView is called on parent directly, so a
    // true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangeUnionBinding bind(@NonNull View rootView) {
    // id always holds the ID tried last, so after a break it names the first required view that
    // was not found.
    int id;
    // A null from any lookup breaks out of this labeled block past the return, so no binding is
    // ever built with a view missing.
    missingId: {
      id = R.id.btn_select_new_union;
      Button btnSelectNewUnion = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectNewUnion == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.cl_original_union_container;
      ConstraintLayout clOriginalUnionContainer = ViewBindings.findChildViewById(rootView, id);
      if (clOriginalUnionContainer == null) {
        break missingId;
      }

      id = R.id.inc_toolbar;
      // The include is fetched as a plain View and then passed to ViewAppBarBinding.bind; if
      // inc_toolbar is absent, that bind and every later lookup are skipped.
      View incToolbar = ViewBindings.findChildViewById(rootView, id);
      if (incToolbar == null) {
        break missingId;
      }
      ViewAppBarBinding binding_incToolbar = ViewAppBarBinding.bind(incToolbar);

      id = R.id.tv_new_union_hint;
      TextView tvNewUnionHint = ViewBindings.findChildViewById(rootView, id);
      if (tvNewUnionHint == null) {
        break missingId;
      }

      id = R.id.tv_new_union_name;
      TextView tvNewUnionName = ViewBindings.findChildViewById(rootView, id);
      if (tvNewUnionName == null) {
        break missingId;
      }

      id = R.id.tv_new_union_name_four;
      TextView tvNewUnionNameFour = ViewBindings.findChildViewById(rootView, id);
      if (tvNewUnionNameFour == null) {
        break missingId;
      }

      id = R.id.tv_new_union_name_second;
      TextView tvNewUnionNameSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvNewUnionNameSecond == null) {
        break missingId;
      }

      id = R.id.tv_new_union_name_third;
      TextView tvNewUnionNameThird = ViewBindings.findChildViewById(rootView, id);
      if (tvNewUnionNameThird == null) {
        break missingId;
      }

      id = R.id.tv_union_hint;
      TextView tvUnionHint = ViewBindings.findChildViewById(rootView, id);
      if (tvUnionHint == null) {
        break missingId;
      }

      id = R.id.tv_union_name;
      TextView tvUnionName = ViewBindings.findChildViewById(rootView, id);
      if (tvUnionName == null) {
        break missingId;
      }

      id = R.id.tv_union_name_four;
      TextView tvUnionNameFour = ViewBindings.findChildViewById(rootView, id);
      if (tvUnionNameFour == null) {
        break missingId;
      }

      id = R.id.tv_union_name_second;
      TextView tvUnionNameSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvUnionNameSecond == null) {
        break missingId;
      }

      id = R.id.tv_union_name_third;
      TextView tvUnionNameThird = ViewBindings.findChildViewById(rootView, id);
      if (tvUnionNameThird == null) {
        break missingId;
      }

      // This cast throws ClassCastException when bind is handed a root that is not a
      // ConstraintLayout, even if every child ID was found.
      return new ChangeUnionBinding((ConstraintLayout) rootView, btnSelectNewUnion, btnSubmit,
          clOriginalUnionContainer, binding_incToolbar, tvNewUnionHint, tvNewUnionName,
          tvNewUnionNameFour, tvNewUnionNameSecond, tvNewUnionNameThird, tvUnionHint, tvUnionName,
          tvUnionNameFour, tvUnionNameSecond, tvUnionNameThird);
    }
    // getResourceName turns the numeric ID into its package:type/name text, giving a message such
    // as Missing required view with ID: <package>:id/btn_submit. If both btn_submit and
    // tv_union_hint are absent, only btn_submit is reported, because lookups stop at the first
    // gap.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
