/*
 * Binds the union_lottery layout, whose root is a NestedScrollView. bind requires 24 children by
 * id: a button, two ConstraintLayouts, four Guidelines, nine views under inc_1 to inc_9, three
 * ImageViews and five TextViews. Both inflate overloads go through bind, so a binding exists only
 * when every one of those ids resolves under the root. The first one that does not ends
 * construction with a NullPointerException naming it.
 */
package com.obtetec.alateacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtetec.alateacher.R;

/**
 * 抽奖页面
 */
public final class UnionLotteryBinding implements ViewBinding {
  /**
   * Held privately and handed out only through getRoot, which is the view a caller adds to a
   * window or parent.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btnLottery;

  @NonNull
  public final ConstraintLayout clLotteryContainer;

  /**
   * The Guidelines are required like every other field, so removing one from the layout makes bind
   * throw instead of only changing positions.
   */
  @NonNull
  public final Guideline guidelineH1;

  @NonNull
  public final Guideline guidelineH2;

  @NonNull
  public final Guideline guidelineV1;

  @NonNull
  public final Guideline guidelineV2;

  /**
   * inc1 to inc9 are typed as plain View, so this binding gives no typed access to anything inside
   * them; callers must look up or cast those children themselves.
   */
  @NonNull
  public final View inc1;

  @NonNull
  public final View inc2;

  @NonNull
  public final View inc3;

  @NonNull
  public final View inc4;

  @NonNull
  public final View inc5;

  @NonNull
  public final View inc6;

  @NonNull
  public final View inc7;

  @NonNull
  public final View inc8;

  @NonNull
  public final View inc9;

  @NonNull
  public final ImageView ivIconTop;

  @NonNull
  public final ImageView ivLotteryPanBg;

  @NonNull
  public final ImageView ivReturn;

  @NonNull
  public final ConstraintLayout lotteryItemContainer;

  @NonNull
  public final TextView tvCheckLotteryLogList;

  @NonNull
  public final TextView tvLotteryRecord;

  @NonNull
  public final TextView tvLotteryRule;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvPrizeSpec;

  /**
   * Parameters follow the same order as the lookups and the constructor call in bind. Several
   * share a type (four Guidelines, nine Views, five TextViews), so a reordering would still
   * compile while wiring the wrong view to a field.
   */
  private UnionLotteryBinding(@NonNull NestedScrollView rootView, @NonNull Button btnLottery,
      @NonNull ConstraintLayout clLotteryContainer, @NonNull Guideline guidelineH1,
      @NonNull Guideline guidelineH2, @NonNull Guideline guidelineV1, @NonNull Guideline guidelineV2,
      @NonNull View inc1, @NonNull View inc2, @NonNull View inc3, @NonNull View inc4,
      @NonNull View inc5, @NonNull View inc6, @NonNull View inc7, @NonNull View inc8,
      @NonNull View inc9, @NonNull ImageView ivIconTop, @NonNull ImageView ivLotteryPanBg,
      @NonNull ImageView ivReturn, @NonNull ConstraintLayout lotteryItemContainer,
      @NonNull TextView tvCheckLotteryLogList, @NonNull TextView tvLotteryRecord,
      @NonNull TextView tvLotteryRule, @NonNull TextView tvMessage,
      @NonNull TextView tvPrizeSpec) {
    this.rootView = rootView;
    this.btnLottery = btnLottery;
    this.clLotteryContainer = clLotteryContainer;
    this.guidelineH1 = guidelineH1;
    this.guidelineH2 = guidelineH2;
    this.guidelineV1 = guidelineV1;
    this.guidelineV2 = guidelineV2;
    this.inc1 = inc1;
    this.inc2 = inc2;
    this.inc3 = inc3;
    this.inc4 = inc4;
    this.inc5 = inc5;
    this.inc6 = inc6;
    this.inc7 = inc7;
    this.inc8 = inc8;
    this.inc9 = inc9;
    this.ivIconTop = ivIconTop;
    this.ivLotteryPanBg = ivLotteryPanBg;
    this.ivReturn = ivReturn;
    this.lotteryItemContainer = lotteryItemContainer;
    this.tvCheckLotteryLogList = tvCheckLotteryLogList;
    this.tvLotteryRecord = tvLotteryRecord;
    this.tvLotteryRule = tvLotteryRule;
    this.tvMessage = tvMessage;
    this.tvPrizeSpec = tvPrizeSpec;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * A null parent means no parent layout params are applied and the root stays detached.
   */
  @NonNull
  public static UnionLotteryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnionLotteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and then calling addView keeps the returned root as this
    // layout's NestedScrollView instead of the parent.
    View root = inflater.inflate(R.layout.union_lottery, parent, false);
    // A true attachToParent with a null parent fails with a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnionLotteryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // If inc_5 is absent, id still holds R.id.inc_5 at the break, the lookups from inc_6 on never
    // run, and the exception names inc_5. When several ids are absent, only the first in this
    // order is reported.
    missingId: {
      id = R.id.btn_lottery;
      Button btnLottery = ViewBindings.findChildViewById(rootView, id);
      if (btnLottery == null) {
        break missingId;
      }

      id = R.id.cl_lottery_container;
      ConstraintLayout clLotteryContainer = ViewBindings.findChildViewById(rootView, id);
      if (clLotteryContainer == null) {
        break missingId;
      }

      // The generic result of findChildViewById is cast to the local's declared type, so a view of
      // another class under guideline_h_1 throws ClassCastException here instead of reaching the
      // null check.
      id = R.id.guideline_h_1;
      Guideline guidelineH1 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineH1 == null) {
        break missingId;
      }

      id = R.id.guideline_h_2;
      Guideline guidelineH2 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineH2 == null) {
        break missingId;
      }

      id = R.id.guideline_v_1;
      Guideline guidelineV1 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineV1 == null) {
        break missingId;
      }

      id = R.id.guideline_v_2;
      Guideline guidelineV2 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineV2 == null) {
        break missingId;
      }

      // Looked up as View, so any widget class under the inc ids passes; only an absent id fails.
      id = R.id.inc_1;
      View inc1 = ViewBindings.findChildViewById(rootView, id);
      if (inc1 == null) {
        break missingId;
      }

      id = R.id.inc_2;
      View inc2 = ViewBindings.findChildViewById(rootView, id);
      if (inc2 == null) {
        break missingId;
      }

      id = R.id.inc_3;
      View inc3 = ViewBindings.findChildViewById(rootView, id);
      if (inc3 == null) {
        break missingId;
      }

      id = R.id.inc_4;
      View inc4 = ViewBindings.findChildViewById(rootView, id);
      if (inc4 == null) {
        break missingId;
      }

      id = R.id.inc_5;
      View inc5 = ViewBindings.findChildViewById(rootView, id);
      if (inc5 == null) {
        break missingId;
      }

      id = R.id.inc_6;
      View inc6 = ViewBindings.findChildViewById(rootView, id);
      if (inc6 == null) {
        break missingId;
      }

      id = R.id.inc_7;
      View inc7 = ViewBindings.findChildViewById(rootView, id);
      if (inc7 == null) {
        break missingId;
      }

      id = R.id.inc_8;
      View inc8 = ViewBindings.findChildViewById(rootView, id);
      if (inc8 == null) {
        break missingId;
      }

      id = R.id.inc_9;
      View inc9 = ViewBindings.findChildViewById(rootView, id);
      if (inc9 == null) {
        break missingId;
      }

      id = R.id.iv_icon_top;
      ImageView ivIconTop = ViewBindings.findChildViewById(rootView, id);
      if (ivIconTop == null) {
        break missingId;
      }

      id = R.id.iv_lottery_pan_bg;
      ImageView ivLotteryPanBg = ViewBindings.findChildViewById(rootView, id);
      if (ivLotteryPanBg == null) {
        break missingId;
      }

      id = R.id.iv_return;
      ImageView ivReturn = ViewBindings.findChildViewById(rootView, id);
      if (ivReturn == null) {
        break missingId;
      }

      // lottery_item_container is a second ConstraintLayout, distinct from cl_lottery_container,
      // and both must be present.
      id = R.id.lottery_item_container;
      ConstraintLayout lotteryItemContainer = ViewBindings.findChildViewById(rootView, id);
      if (lotteryItemContainer == null) {
        break missingId;
      }

      id = R.id.tv_check_lottery_log_list;
      TextView tvCheckLotteryLogList = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckLotteryLogList == null) {
        break missingId;
      }

      id = R.id.tv_lottery_record;
      TextView tvLotteryRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvLotteryRecord == null) {
        break missingId;
      }

      id = R.id.tv_lottery_rule;
      TextView tvLotteryRule = ViewBindings.findChildViewById(rootView, id);
      if (tvLotteryRule == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_prize_spec;
      TextView tvPrizeSpec = ViewBindings.findChildViewById(rootView, id);
      if (tvPrizeSpec == null) {
        break missingId;
      }

      // The cast requires the layout root to be a NestedScrollView; any other root type throws
      // ClassCastException here.
      return new UnionLotteryBinding((NestedScrollView) rootView, btnLottery, clLotteryContainer,
          guidelineH1, guidelineH2, guidelineV1, guidelineV2, inc1, inc2, inc3, inc4, inc5, inc6,
          inc7, inc8, inc9, ivIconTop, ivLotteryPanBg, ivReturn, lotteryItemContainer,
          tvCheckLotteryLogList, tvLotteryRecord, tvLotteryRule, tvMessage, tvPrizeSpec);
    }
    // getResourceName returns a package:type/entry string, so with tv_prize_spec absent the
    // message ends in id/tv_prize_spec.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
