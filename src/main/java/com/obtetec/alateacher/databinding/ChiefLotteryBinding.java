/*
 * Binds the chief_lottery layout: a ConstraintLayout root holding a button, a guideline, an
 * included app bar, a NumberStepView from the com.githang library, a RecyclerView and three text
 * views. inflate builds the layout and passes its root to bind. bind resolves the eight IDs in
 * order and either returns a full binding or throws, naming the first ID it could not find.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.githang.numberstepview.NumberStepView;
import com.obtetec.alateacher.R;

public final class ChiefLotteryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button button1;

  /**
   * The guideline is required like the other views, so removing or renaming guideline_h_1 in the
   * layout makes bind throw, even though a Guideline draws nothing.
   */
  @NonNull
  public final Guideline guidelineH1;

  @NonNull
  public final ViewAppBarBinding incToolbar;

  /**
   * Comes from the numberstepview library; the assignment in bind casts to this class, so a
   * different view under number_step_view throws ClassCastException.
   */
  @NonNull
  public final NumberStepView numberStepView;

  /**
   * bind only finds the RecyclerView; it sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvPrizeSpec;

  @NonNull
  public final TextView tvSpec1;

  @NonNull
  public final TextView tvSpec2;

  private ChiefLotteryBinding(@NonNull ConstraintLayout rootView, @NonNull Button button1,
      @NonNull Guideline guidelineH1, @NonNull ViewAppBarBinding incToolbar,
      @NonNull NumberStepView numberStepView, @NonNull RecyclerView rvList,
      @NonNull TextView tvPrizeSpec, @NonNull TextView tvSpec1, @NonNull TextView tvSpec2) {
    this.rootView = rootView;
    this.button1 = button1;
    this.guidelineH1 = guidelineH1;
    this.incToolbar = incToolbar;
    this.numberStepView = numberStepView;
    this.rvList = rvList;
    this.tvPrizeSpec = tvPrizeSpec;
    this.tvSpec1 = tvSpec1;
    this.tvSpec2 = tvSpec2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChiefLotteryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChiefLotteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the root's layout params here; attachment is handled below by
    // addView when asked for.
    View root = inflater.inflate(R.layout.chief_lottery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChiefLotteryBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run from button1 to tv_spec_2; the first null breaks out with id still set to that
    // ID.
    missingId: {
      id = R.id.button1;
      Button button1 = ViewBindings.findChildViewById(rootView, id);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.guideline_h_1;
      Guideline guidelineH1 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineH1 == null) {
        break missingId;
      }

      id = R.id.inc_toolbar;
      View incToolbar = ViewBindings.findChildViewById(rootView, id);
      if (incToolbar == null) {
        break missingId;
      }
      // Runs only after inc_toolbar is found, and the nested binding is stored in place of the raw
      // view.
      ViewAppBarBinding binding_incToolbar = ViewAppBarBinding.bind(incToolbar);

      id = R.id.number_step_view;
      NumberStepView numberStepView = ViewBindings.findChildViewById(rootView, id);
      if (numberStepView == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_prize_spec;
      TextView tvPrizeSpec = ViewBindings.findChildViewById(rootView, id);
      if (tvPrizeSpec == null) {
        break missingId;
      }

      id = R.id.tv_spec_1;
      TextView tvSpec1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSpec1 == null) {
        break missingId;
      }

      id = R.id.tv_spec_2;
      TextView tvSpec2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSpec2 == null) {
        break missingId;
      }

      return new ChiefLotteryBinding((ConstraintLayout) rootView, button1, guidelineH1,
          binding_incToolbar, numberStepView, rvList, tvPrizeSpec, tvSpec1, tvSpec2);
    }
    // Turns the failed ID into its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
