/*
 * Gives typed access to the views of the quiz_question_result layout through final fields, so
 * callers need no findViewById calls or casts. Either inflate overload builds the view tree and
 * passes its root to bind. bind looks up each required id below that root, wraps the included
 * return bar in its own ViewReturnBinding, and passes everything to the private constructor. If
 * any id is absent, bind throws before an object exists, so a returned instance never holds a null
 * field. The layout's root must be a ConstraintLayout, because bind casts it to one.
 */
package com.obtetec.alateacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtetec.alateacher.R;

public final class QuizQuestionResultBinding implements ViewBinding {
   /**
    * Kept private and exposed only through getRoot, which returns it typed as ConstraintLayout
    * rather than as a plain View.
    */
   @NonNull
   private final ConstraintLayout rootView;

   @NonNull
   public final Button btnAgain;

   @NonNull
   public final ConstraintLayout clDataContainer;

   /**
    * Typed as plain View, so callers get only View methods unless they cast it; bind checks only
    * that some view with this id exists.
    */
   @NonNull
   public final View headerView;

   /**
    * Holds a nested binding rather than a view: bind finds the included layout's root by
    * inc_return and wraps it with ViewReturnBinding.bind, so that layout's own views are reached
    * through this field.
    */
   @NonNull
   public final ViewReturnBinding incReturn;

   @NonNull
   public final ImageView ivScoreBottom;

   @NonNull
   public final LinearLayout llAll;

   @NonNull
   public final LinearLayout llLottery;

   @NonNull
   public final LinearLayout llRank;

   @NonNull
   public final LinearLayout llRatio;

   @NonNull
   public final LinearLayout llRight;

   @NonNull
   public final LinearLayout llScore;

   @NonNull
   public final TextView textView1;

   @NonNull
   public final TextView tvAllQuestionHint;

   @NonNull
   public final TextView tvAllQuestionNum;

   @NonNull
   public final TextView tvRank;

   @NonNull
   public final TextView tvRankHint;

   @NonNull
   public final TextView tvRatio;

   @NonNull
   public final TextView tvRatioHint;

   @NonNull
   public final TextView tvRightHint;

   @NonNull
   public final TextView tvRightQuestionNum;

   @NonNull
   public final TextView tvScore;

   @NonNull
   public final TextView tvScoreText;

   @NonNull
   public final TextView tvSubmitTime;

   @NonNull
   public final TextView tvTimeUsed;

   @NonNull
   public final TextView tvToLottery;

   /**
    * Like viewLine2 and viewLine3, this is typed as plain View; bind still requires all three ids
    * to be present.
    */
   @NonNull
   public final View viewLine1;

   @NonNull
   public final View viewLine2;

   @NonNull
   public final View viewLine3;

   /**
    * Private, so instances come only from bind, which has already checked every argument for null.
    * The parameter order must match the argument order of the call at the end of bind.
    */
   private QuizQuestionResultBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnAgain,
         @NonNull ConstraintLayout clDataContainer, @NonNull View headerView,
         @NonNull ViewReturnBinding incReturn, @NonNull ImageView ivScoreBottom,
         @NonNull LinearLayout llAll, @NonNull LinearLayout llLottery, @NonNull LinearLayout llRank,
         @NonNull LinearLayout llRatio, @NonNull LinearLayout llRight, @NonNull LinearLayout llScore,
         @NonNull TextView textView1, @NonNull TextView tvAllQuestionHint,
         @NonNull TextView tvAllQuestionNum, @NonNull TextView tvRank, @NonNull TextView tvRankHint,
         @NonNull TextView tvRatio, @NonNull TextView tvRatioHint, @NonNull TextView tvRightHint,
         @NonNull TextView tvRightQuestionNum, @NonNull TextView tvScore,
         @NonNull TextView tvScoreText, @NonNull TextView tvSubmitTime,
         @NonNull TextView tvTimeUsed, @NonNull TextView tvToLottery, @NonNull View viewLine1,
         @NonNull View viewLine2, @NonNull View viewLine3) {
      this.rootView = rootView;
      this.btnAgain = btnAgain;
      this.clDataContainer = clDataContainer;
      this.headerView = headerView;
      this.incReturn = incReturn;
      this.ivScoreBottom = ivScoreBottom;
      this.llAll = llAll;
      this.llLottery = llLottery;
      this.llRank = llRank;
      this.llRatio = llRatio;
      this.llRight = llRight;
      this.llScore = llScore;
      this.textView1 = textView1;
      this.tvAllQuestionHint = tvAllQuestionHint;
      this.tvAllQuestionNum = tvAllQuestionNum;
      this.tvRank = tvRank;
      this.tvRankHint = tvRankHint;
      this.tvRatio = tvRatio;
      this.tvRatioHint = tvRatioHint;
      this.tvRightHint = tvRightHint;
      this.tvRightQuestionNum = tvRightQuestionNum;
      this.tvScore = tvScore;
      this.tvScoreText = tvScoreText;
      this.tvSubmitTime = tvSubmitTime;
      this.tvTimeUsed = tvTimeUsed;
      this.tvToLottery = tvToLottery;
      this.viewLine1 = viewLine1;
      this.viewLine2 = viewLine2;
      this.viewLine3 = viewLine3;
   }

   /**
    * Satisfies ViewBinding by returning the same view bind received, narrowed to ConstraintLayout.
    */
   @Override
   @NonNull
   public ConstraintLayout getRoot() {
      return rootView;
   }

   /**
    * Inflates with no parent, so the root's layout_ attributes have nothing to resolve against,
    * and the caller must attach the returned root itself.
    */
   @NonNull
   public static QuizQuestionResultBinding inflate(@NonNull final LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   /**
    * Passes parent to the inflater so it can build LayoutParams for the root from that parent, but
    * always with attach set to false. With attach set to true, the inflater would return parent,
    * and bind would then search and cast the wrong view; attaching through addView keeps the
    * layout's own root as the result.
    */
   @NonNull
   public static QuizQuestionResultBinding inflate(@NonNull final LayoutInflater inflater,
         @Nullable final ViewGroup parent, final boolean attachToParent) {
      final View root = inflater.inflate(R.layout.quiz_question_result, parent, false);
      // A true attachToParent needs a non-null parent, because addView is called on it directly.
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   /**
    * Works on a view tree that was inflated elsewhere. The lookups run in the fixed order below
    * and stop at the first missing id, so a tree lacking both ll_rank and tv_score reports only
    * ll_rank.
    */
   @NonNull
   public static QuizQuestionResultBinding bind(@NonNull final View rootView) {
      // The body of this method is generated in a way you would not otherwise write.
      // This is done to optimize the compiled bytecode for size and performance.
      int id;
      // Each break leaves this block with id still set to the view just looked up. The success
      // path returns from inside the block, so leaving the block always leads to the throw.
      missingId: {
         id = R.id.btn_again;
         final Button btnAgain = ViewBindings.findChildViewById(rootView, id);
         if (btnAgain == null) {
            break missingId;
         }

         id = R.id.cl_data_container;
         final ConstraintLayout clDataContainer = ViewBindings.findChildViewById(rootView, id);
         if (clDataContainer == null) {
            break missingId;
         }

         id = R.id.header_view;
         final View headerView = ViewBindings.findChildViewById(rootView, id);
         if (headerView == null) {
            break missingId;
         }

         // The included layout is first looked up as a plain View and only then bound. A missing
         // include is therefore reported under inc_return rather than failing inside
         // ViewReturnBinding.bind.
         id = R.id.inc_return;
         final View incReturn = ViewBindings.findChildViewById(rootView, id);
         if (incReturn == null) {
            break missingId;
         }
         final ViewReturnBinding binding_incReturn = ViewReturnBinding.bind(incReturn);

         id = R.id.iv_score_bottom;
         final ImageView ivScoreBottom = ViewBindings.findChildViewById(rootView, id);
         if (ivScoreBottom == null) {
            break missingId;
         }

         id = R.id.ll_all;
         final LinearLayout llAll = ViewBindings.findChildViewById(rootView, id);
         if (llAll == null) {
            break missingId;
         }

         id = R.id.ll_lottery;
         final LinearLayout llLottery = ViewBindings.findChildViewById(rootView, id);
         if (llLottery == null) {
            break missingId;
         }

         id = R.id.ll_rank;
         final LinearLayout llRank = ViewBindings.findChildViewById(rootView, id);
         if (llRank == null) {
            break missingId;
         }

         id = R.id.ll_ratio;
         final LinearLayout llRatio = ViewBindings.findChildViewById(rootView, id);
         if (llRatio == null) {
            break missingId;
         }

         id = R.id.ll_right;
         final LinearLayout llRight = ViewBindings.findChildViewById(rootView, id);
         if (llRight == null) {
            break missingId;
         }

         id = R.id.ll_score;
         final LinearLayout llScore = ViewBindings.findChildViewById(rootView, id);
         if (llScore == null) {
            break missingId;
         }

         id = R.id.textView1;
         final TextView textView1 = ViewBindings.findChildViewById(rootView, id);
         if (textView1 == null) {
            break missingId;
         }

         id = R.id.tv_all_question_hint;
         final TextView tvAllQuestionHint = ViewBindings.findChildViewById(rootView, id);
         if (tvAllQuestionHint == null) {
            break missingId;
         }

         id = R.id.tv_all_question_num;
         final TextView tvAllQuestionNum = ViewBindings.findChildViewById(rootView, id);
         if (tvAllQuestionNum == null) {
            break missingId;
         }

         id = R.id.tv_rank;
         final TextView tvRank = ViewBindings.findChildViewById(rootView, id);
         if (tvRank == null) {
            break missingId;
         }

         id = R.id.tv_rank_hint;
         final TextView tvRankHint = ViewBindings.findChildViewById(rootView, id);
         if (tvRankHint == null) {
            break missingId;
         }

         id = R.id.tv_ratio;
         final TextView tvRatio = ViewBindings.findChildViewById(rootView, id);
         if (tvRatio == null) {
            break missingId;
         }

         id = R.id.tv_ratio_hint;
         final TextView tvRatioHint = ViewBindings.findChildViewById(rootView, id);
         if (tvRatioHint == null) {
            break missingId;
         }

         id = R.id.tv_right_hint;
         final TextView tvRightHint = ViewBindings.findChildViewById(rootView, id);
         if (tvRightHint == null) {
            break missingId;
         }

         id = R.id.tv_right_question_num;
         final TextView tvRightQuestionNum = ViewBindings.findChildViewById(rootView, id);
         if (tvRightQuestionNum == null) {
            break missingId;
         }

         id = R.id.tv_score;
         final TextView tvScore = ViewBindings.findChildViewById(rootView, id);
         if (tvScore == null) {
            break missingId;
         }

         id = R.id.tv_score_text;
         final TextView tvScoreText = ViewBindings.findChildViewById(rootView, id);
         if (tvScoreText == null) {
            break missingId;
         }

         id = R.id.tv_submit_time;
         final TextView tvSubmitTime = ViewBindings.findChildViewById(rootView, id);
         if (tvSubmitTime == null) {
            break missingId;
         }

         id = R.id.tv_time_used;
         final TextView tvTimeUsed = ViewBindings.findChildViewById(rootView, id);
         if (tvTimeUsed == null) {
            break missingId;
         }

         id = R.id.tv_to_lottery;
         final TextView tvToLottery = ViewBindings.findChildViewById(rootView, id);
         if (tvToLottery == null) {
            break missingId;
         }

         id = R.id.view_line_1;
         final View viewLine1 = ViewBindings.findChildViewById(rootView, id);
         if (viewLine1 == null) {
            break missingId;
         }

         id = R.id.view_line_2;
         final View viewLine2 = ViewBindings.findChildViewById(rootView, id);
         if (viewLine2 == null) {
            break missingId;
         }

         id = R.id.view_line_3;
         final View viewLine3 = ViewBindings.findChildViewById(rootView, id);
         if (viewLine3 == null) {
            break missingId;
         }

         // The cast throws ClassCastException if the layout's root is another type. Many arguments
         // share the TextView type, so swapping two of them would still compile but would wire the
         // wrong views.
         return new QuizQuestionResultBinding((ConstraintLayout) rootView, btnAgain,
             clDataContainer, headerView, binding_incReturn, ivScoreBottom, llAll, llLottery,
             llRank, llRatio, llRight, llScore, textView1, tvAllQuestionHint, tvAllQuestionNum,
             tvRank, tvRankHint, tvRatio, tvRatioHint, tvRightHint, tvRightQuestionNum, tvScore,
             tvScoreText, tvSubmitTime, tvTimeUsed, tvToLottery, viewLine1, viewLine2, viewLine3);
      }
      // getResourceName gives the full package:type/entry form, so a missing button yields a
      // message ending in com.obtetec.alateacher:id/btn_again.
      final String missingId = rootView.getResources().getResourceName(id);
      // The failure is an unchecked NullPointerException, so callers need no try block; it is
      // thrown before any binding is built.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
