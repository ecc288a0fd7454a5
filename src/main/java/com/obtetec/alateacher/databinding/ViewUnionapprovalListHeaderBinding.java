/*
 * Binds the view_unionapproval_list_header layout: a tip container, a type radio group and five
 * radio buttons, held as final fields. Callers reach it through inflate, which inflates the layout
 * and forwards its root, or through bind directly on an existing root. bind checks the seven ids
 * one after another and either returns a complete binding or throws naming the first id it could
 * not find, so callers never see a partly filled object.
 */
package com.obtetec.alateacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtetec.alateacher.R;

public final class ViewUnionapprovalListHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTip;

  @NonNull
  public final RadioGroup radioGroupType;

  @NonNull
  public final RadioButton rbAll;

  @NonNull
  public final RadioButton rbChangeUnion;

  @NonNull
  public final RadioButton rbChiefLottery;

  @NonNull
  public final RadioButton rbCsActivity;

  @NonNull
  public final RadioButton rbNewTeacher;

  private ViewUnionapprovalListHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llTip, @NonNull RadioGroup radioGroupType, @NonNull RadioButton rbAll,
      @NonNull RadioButton rbChangeUnion, @NonNull RadioButton rbChiefLottery,
      @NonNull RadioButton rbCsActivity, @NonNull RadioButton rbNewTeacher) {
    this.rootView = rootView;
    this.llTip = llTip;
    this.radioGroupType = radioGroupType;
    this.rbAll = rbAll;
    this.rbChangeUnion = rbChangeUnion;
    this.rbChiefLottery = rbChiefLottery;
    this.rbCsActivity = rbCsActivity;
    this.rbNewTeacher = rbNewTeacher;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUnionapprovalListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewUnionapprovalListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so the returned view is always the layout's root, which
    // bind requires.
    View root = inflater.inflate(R.layout.view_unionapproval_list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewUnionapprovalListHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup overwrites id first, so a break leaves the id of the view that failed; ll_tip is
    // tried first and rb_new_teacher last.
    missingId: {
      id = R.id.ll_tip;
      LinearLayout llTip = ViewBindings.findChildViewById(rootView, id);
      if (llTip == null) {
        break missingId;
      }

      id = R.id.radioGroupType;
      RadioGroup radioGroupType = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupType == null) {
        break missingId;
      }

      id = R.id.rb_all;
      RadioButton rbAll = ViewBindings.findChildViewById(rootView, id);
      if (rbAll == null) {
        break missingId;
      }

      id = R.id.rb_change_union;
      RadioButton rbChangeUnion = ViewBindings.findChildViewById(rootView, id);
      if (rbChangeUnion == null) {
        break missingId;
      }

      id = R.id.rb_chief_lottery;
      RadioButton rbChiefLottery = ViewBindings.findChildViewById(rootView, id);
      if (rbChiefLottery == null) {
        break missingId;
      }

      id = R.id.rb_cs_activity;
      RadioButton rbCsActivity = ViewBindings.findChildViewById(rootView, id);
      if (rbCsActivity == null) {
        break missingId;
      }

      id = R.id.rb_new_teacher;
      RadioButton rbNewTeacher = ViewBindings.findChildViewById(rootView, id);
      if (rbNewTeacher == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned views; the root cast to LinearLayout throws
      // ClassCastException for any other root type.
      return new ViewUnionapprovalListHeaderBinding((LinearLayout) rootView, llTip, radioGroupType,
          rbAll, rbChangeUnion, rbChiefLottery, rbCsActivity, rbNewTeacher);
    }
    // Resolves the failing id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
