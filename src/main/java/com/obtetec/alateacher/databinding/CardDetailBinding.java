/*
 * Holds typed references to the views of the card_detail layout, including the included view with
 * ID inc_toolbar, which is exposed as a ViewAppBarBinding rather than a raw view. Callers inflate
 * the layout or pass an existing root to bind. bind looks up eighteen required children by
 * resource ID in a fixed order and builds the object only when all are found. For the included
 * view, bind finds it by ID and hands it to ViewAppBarBinding.bind, so the nested binding is
 * created during the same pass. A missing view stops the pass and throws an exception naming that
 * view's resource.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtetec.alateacher.R;

public final class CardDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clIdentityRights;

  /**
   * Holds a ViewAppBarBinding built from the view with ID inc_toolbar, not that view itself.
   */
  @NonNull
  public final ViewAppBarBinding incToolbar;

  @NonNull
  public final ImageView ivCardBg;

  @NonNull
  public final ImageView ivCardLogo;

  @NonNull
  public final ImageView ivDrag;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final LinearLayout llOrgContainer;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final TextView tvIdentityRights;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrgFour;

  @NonNull
  public final TextView tvOrgOne;

  @NonNull
  public final TextView tvOrgThree;

  @NonNull
  public final TextView tvOrgTwo;

  @NonNull
  public final TextView tvSpec;

  @NonNull
  public final TextView tvUserId;

  @NonNull
  public final TextView tvUserIdTwo;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private, so instances come only from bind, after every child argument has been checked for
   * null.
   */
  private CardDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clIdentityRights, @NonNull ViewAppBarBinding incToolbar,
      @NonNull ImageView ivCardBg, @NonNull ImageView ivCardLogo, @NonNull ImageView ivDrag,
      @NonNull ImageView ivQrCode, @NonNull LinearLayout llOrgContainer,
      @NonNull RelativeLayout rlBottom, @NonNull TextView tvIdentityRights,
      @NonNull TextView tvName, @NonNull TextView tvOrgFour, @NonNull TextView tvOrgOne,
      @NonNull TextView tvOrgThree, @NonNull TextView tvOrgTwo, @NonNull TextView tvSpec,
      @NonNull TextView tvUserId, @NonNull TextView tvUserIdTwo, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.clIdentityRights = clIdentityRights;
    this.incToolbar = incToolbar;
    this.ivCardBg = ivCardBg;
    this.ivCardLogo = ivCardLogo;
    this.ivDrag = ivDrag;
    this.ivQrCode = ivQrCode;
    this.llOrgContainer = llOrgContainer;
    this.rlBottom = rlBottom;
    this.tvIdentityRights = tvIdentityRights;
    this.tvName = tvName;
    this.tvOrgFour = tvOrgFour;
    this.tvOrgOne = tvOrgOne;
    this.tvOrgThree = tvOrgThree;
    this.tvOrgTwo = tvOrgTwo;
    this.tvSpec = tvSpec;
    this.tvUserId = tvUserId;
    this.tvUserIdTwo = tvUserIdTwo;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with false so the card_detail root, not the parent, is returned for bind. parent only
   * supplies layout params unless attachToParent is true; in that case parent must be non-null and
   * receives the root through addView.
   */
  @NonNull
  public static CardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.card_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its ID in id before searching, so a break out of this labeled block
    // carries the failing ID to the exception at the end.
    missingId: {
      id = R.id.cl_identity_rights;
      ConstraintLayout clIdentityRights = ViewBindings.findChildViewById(rootView, id);
      if (clIdentityRights == null) {
        break missingId;
      }

      id = R.id.inc_toolbar;
      // Looked up as a plain View because no specific type is needed here; ViewAppBarBinding.bind
      // below takes it as the root of the included layout.
      View incToolbar = ViewBindings.findChildViewById(rootView, id);
      if (incToolbar == null) {
        break missingId;
      }
      // The nested binding is built as soon as the included view is found, before the later
      // lookups. If a later view is missing, this binding is dropped along with everything else
      // when the exception is thrown.
      ViewAppBarBinding binding_incToolbar = ViewAppBarBinding.bind(incToolbar);

      id = R.id.iv_card_bg;
      ImageView ivCardBg = ViewBindings.findChildViewById(rootView, id);
      if (ivCardBg == null) {
        break missingId;
      }

      id = R.id.iv_card_logo;
      ImageView ivCardLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivCardLogo == null) {
        break missingId;
      }

      id = R.id.iv_drag;
      ImageView ivDrag = ViewBindings.findChildViewById(rootView, id);
      if (ivDrag == null) {
        break missingId;
      }

      id = R.id.iv_qr_code;
      ImageView ivQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.ll_org_container;
      LinearLayout llOrgContainer = ViewBindings.findChildViewById(rootView, id);
      if (llOrgContainer == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.tv_identity_rights;
      TextView tvIdentityRights = ViewBindings.findChildViewById(rootView, id);
      if (tvIdentityRights == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The org text views are looked up in the order four, one, three, two. So a layout missing
      // both tv_org_one and tv_org_three reports tv_org_one.
      id = R.id.tv_org_four;
      TextView tvOrgFour = ViewBindings.findChildViewById(rootView, id);
      if (tvOrgFour == null) {
        break missingId;
      }

      id = R.id.tv_org_one;
      TextView tvOrgOne = ViewBindings.findChildViewById(rootView, id);
      if (tvOrgOne == null) {
        break missingId;
      }

      id = R.id.tv_org_three;
      TextView tvOrgThree = ViewBindings.findChildViewById(rootView, id);
      if (tvOrgThree == null) {
        break missingId;
      }

      id = R.id.tv_org_two;
      TextView tvOrgTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrgTwo == null) {
        break missingId;
      }

      id = R.id.tv_spec;
      TextView tvSpec = ViewBindings.findChildViewById(rootView, id);
      if (tvSpec == null) {
        break missingId;
      }

      id = R.id.tv_user_id;
      TextView tvUserId = ViewBindings.findChildViewById(rootView, id);
      if (tvUserId == null) {
        break missingId;
      }

      id = R.id.tv_user_id_two;
      TextView tvUserIdTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvUserIdTwo == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all lookups; a root of another type
      // throws ClassCastException instead of the missing-ID exception.
      return new CardDetailBinding((ConstraintLayout) rootView, clIdentityRights,
          binding_incToolbar, ivCardBg, ivCardLogo, ivDrag, ivQrCode, llOrgContainer, rlBottom,
          tvIdentityRights, tvName, tvOrgFour, tvOrgOne, tvOrgThree, tvOrgTwo, tvSpec, tvUserId,
          tvUserIdTwo, tvUserName);
    }
    // For example, a card_detail layout without iv_qr_code fails on the sixth lookup, and the
    // message ends with that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
