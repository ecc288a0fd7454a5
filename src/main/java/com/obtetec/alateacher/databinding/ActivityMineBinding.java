/*
 * Wraps the activity_mine layout in an object whose public final fields hold the layout's root and
 * twenty child references, one of them a ViewAppBarBinding for the included toolbar rather than a
 * plain view. Callers either inflate the layout through one of the two inflate methods or pass an
 * already inflated view to bind, and both paths end in bind. bind looks up every required id and
 * constructs the object only when all of them are found. A missing view stops binding with a
 * NullPointerException naming that id, so no half-filled instance can exist.
 */
package com.obtetec.alateacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.obtetec.alateacher.R;
import com.obtetec.alateacher.ui.mine.widget.OptionView;

public final class ActivityMineBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind casts the passed view to ConstraintLayout
   * only after every child has been found.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound like the other children, so bind fails if the layout has no element with id barrier1.
   */
  @NonNull
  public final Barrier barrier1;

  @NonNull
  public final ConstraintLayout clContent;

  /**
   * Holds a binding, not a view. bind finds the inc_toolbar view and passes it to
   * ViewAppBarBinding.bind, so the toolbar's own children are reached through this object.
   */
  @NonNull
  public final ViewAppBarBinding incToolbar;

  @NonNull
  public final ImageView ivArrowProfile;

  @NonNull
  public final LinearLayout llItemContainer;

  /**
   * The OptionView fields are typed only through the generic return of findChildViewById, so a
   * view with the right id but a different class fails at assignment with ClassCastException.
   */
  @NonNull
  public final OptionView pivAboutUs;

  @NonNull
  public final OptionView pivActivities;

  @NonNull
  public final OptionView pivCollection;

  @NonNull
  public final OptionView pivMessageCenter;

  @NonNull
  public final OptionView pivProfile;

  @NonNull
  public final OptionView pivTest;

  @NonNull
  public final RelativeLayout rlBlueList;

  @NonNull
  public final ShapeableImageView sivAvatar;

  @NonNull
  public final TextView tvBlueListHint;

  @NonNull
  public final TextView tvBlueListRuleSpec;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvUnionName;

  @NonNull
  public final TextView tvUnionNameFour;

  @NonNull
  public final TextView tvUnionNameSecond;

  @NonNull
  public final TextView tvUnionNameThird;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * this constructor just stores the references.
   */
  private ActivityMineBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier1,
      @NonNull ConstraintLayout clContent, @NonNull ViewAppBarBinding incToolbar,
      @NonNull ImageView ivArrowProfile, @NonNull LinearLayout llItemContainer,
      @NonNull OptionView pivAboutUs, @NonNull OptionView pivActivities,
      @NonNull OptionView pivCollection, @NonNull OptionView pivMessageCenter,
      @NonNull OptionView pivProfile, @NonNull OptionView pivTest,
      @NonNull RelativeLayout rlBlueList, @NonNull ShapeableImageView sivAvatar,
      @NonNull TextView tvBlueListHint, @NonNull TextView tvBlueListRuleSpec,
      @NonNull TextView tvName, @NonNull TextView tvUnionName, @NonNull TextView tvUnionNameFour,
      @NonNull TextView tvUnionNameSecond, @NonNull TextView tvUnionNameThird) {
    this.rootView = rootView;
    this.barrier1 = barrier1;
    this.clContent = clContent;
    this.incToolbar = incToolbar;
    this.ivArrowProfile = ivArrowProfile;
    this.llItemContainer = llItemContainer;
    this.pivAboutUs = pivAboutUs;
    this.pivActivities = pivActivities;
    this.pivCollection = pivCollection;
    this.pivMessageCenter = pivMessageCenter;
    this.pivProfile = pivProfile;
    this.pivTest = pivTest;
    this.rlBlueList = rlBlueList;
    this.sivAvatar = sivAvatar;
    this.tvBlueListHint = tvBlueListHint;
    this.tvBlueListRuleSpec = tvBlueListRuleSpec;
    this.tvName = tvName;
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

  /**
   * Inflates with no parent, so the root gets no parent layout params and is left detached for the
   * caller to attach.
   */
  @NonNull
  public static ActivityMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attachToRoot false and then calling addView lets the parent supply layout
   * params while this method decides on attachment. attachToParent true needs a non-null parent,
   * because addView is called on it.
   */
  @NonNull
  public static ActivityMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, this returns the layout root itself rather than the parent,
    // which is the view bind expects.
    View root = inflater.inflate(R.layout.activity_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a view inflated elsewhere too, as long as it is the root of activity_mine. It looks
   * the ids up in field order and throws on the first one that is absent.
   */
  @NonNull
  public static ActivityMineBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out with id still holding the id just tried. Only when every
    // lookup succeeds does control reach the return inside the block.
    missingId: {
      id = R.id.barrier1;
      Barrier barrier1 = ViewBindings.findChildViewById(rootView, id);
      if (barrier1 == null) {
        break missingId;
      }

      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.inc_toolbar;
      // Found as a plain View because the include's root carries this id; its own children are
      // bound in the next step.
      View incToolbar = ViewBindings.findChildViewById(rootView, id);
      if (incToolbar == null) {
        break missingId;
      }
      // Runs only after the include root is confirmed present, so the nested bind is never handed
      // null.
      ViewAppBarBinding binding_incToolbar = ViewAppBarBinding.bind(incToolbar);

      id = R.id.iv_arrow_profile;
      ImageView ivArrowProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowProfile == null) {
        break missingId;
      }

      id = R.id.ll_item_container;
      LinearLayout llItemContainer = ViewBindings.findChildViewById(rootView, id);
      if (llItemContainer == null) {
        break missingId;
      }

      id = R.id.piv_about_us;
      OptionView pivAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (pivAboutUs == null) {
        break missingId;
      }

      id = R.id.piv_activities;
      OptionView pivActivities = ViewBindings.findChildViewById(rootView, id);
      if (pivActivities == null) {
        break missingId;
      }

      id = R.id.piv_collection;
      OptionView pivCollection = ViewBindings.findChildViewById(rootView, id);
      if (pivCollection == null) {
        break missingId;
      }

      id = R.id.piv_message_center;
      OptionView pivMessageCenter = ViewBindings.findChildViewById(rootView, id);
      if (pivMessageCenter == null) {
        break missingId;
      }

      id = R.id.piv_profile;
      OptionView pivProfile = ViewBindings.findChildViewById(rootView, id);
      if (pivProfile == null) {
        break missingId;
      }

      id = R.id.piv_test;
      OptionView pivTest = ViewBindings.findChildViewById(rootView, id);
      if (pivTest == null) {
        break missingId;
      }

      id = R.id.rl_blue_list;
      RelativeLayout rlBlueList = ViewBindings.findChildViewById(rootView, id);
      if (rlBlueList == null) {
        break missingId;
      }

      id = R.id.siv_avatar;
      ShapeableImageView sivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (sivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_blue_list_hint;
      TextView tvBlueListHint = ViewBindings.findChildViewById(rootView, id);
      if (tvBlueListHint == null) {
        break missingId;
      }

      id = R.id.tv_blue_list_rule_spec;
      TextView tvBlueListRuleSpec = ViewBindings.findChildViewById(rootView, id);
      if (tvBlueListRuleSpec == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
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

      // The root cast comes last, so a root of the wrong type raises ClassCastException only after
      // all children were found.
      return new ActivityMineBinding((ConstraintLayout) rootView, barrier1, clContent,
          binding_incToolbar, ivArrowProfile, llItemContainer, pivAboutUs, pivActivities,
          pivCollection, pivMessageCenter, pivProfile, pivTest, rlBlueList, sivAvatar,
          tvBlueListHint, tvBlueListRuleSpec, tvName, tvUnionName, tvUnionNameFour,
          tvUnionNameSecond, tvUnionNameThird);
    }
    // Reached only through a break, with id set to the first missing id. For example, if piv_test
    // is absent, the five earlier OptionView lookups have succeeded and the message names piv_test
    // in package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
