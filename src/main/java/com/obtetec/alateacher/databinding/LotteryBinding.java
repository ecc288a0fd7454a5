/*
 * Wraps the inflated lottery layout so callers reach its ten named child views through typed final
 * fields instead of repeated lookups. Both inflate overloads funnel into bind. bind looks up each
 * id under the root, stops at the first one that is absent and reports it, and otherwise hands
 * every view to the private constructor. Because bind is the only caller of that constructor,
 * every instance holds non-null views of the declared types, with the layout's NestedScrollView
 * exposed through getRoot.
 */
package com.obtetec.alateacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtetec.alateacher.R;

/**
 * 抽奖页面
 */
public final class LotteryBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, whose return type is narrowed from View to
     * NestedScrollView.
     */
    @NonNull
    private final NestedScrollView rootView;

    /**
     * Each public view field is assigned once by the constructor, and since bind rejects a null
     * lookup it is never null on a built instance.
     */
    @NonNull
    public final ConstraintLayout clWheel;

    @NonNull
    public final ImageView ivIconTop;

    @NonNull
    public final ImageView ivPointer;

    @NonNull
    public final ImageView ivReturn;

    @NonNull
    public final ImageView ivRouletteWheel;

    @NonNull
    public final TextView tvCheckLotteryLogList;

    @NonNull
    public final TextView tvLastNum;

    @NonNull
    public final TextView tvLotteryRecord;

    @NonNull
    public final TextView tvLotteryRule;

    @NonNull
    public final TextView tvMessage;

    /**
     * Private so that bind is the only way to build one; the arguments arrive in the same
     * alphabetical id order that bind looks them up in.
     */
    private LotteryBinding(@NonNull NestedScrollView rootView, @NonNull ConstraintLayout clWheel,
            @NonNull ImageView ivIconTop, @NonNull ImageView ivPointer, @NonNull ImageView ivReturn,
            @NonNull ImageView ivRouletteWheel, @NonNull TextView tvCheckLotteryLogList,
            @NonNull TextView tvLastNum, @NonNull TextView tvLotteryRecord,
            @NonNull TextView tvLotteryRule, @NonNull TextView tvMessage) {
        this.rootView = rootView;
        this.clWheel = clWheel;
        this.ivIconTop = ivIconTop;
        this.ivPointer = ivPointer;
        this.ivReturn = ivReturn;
        this.ivRouletteWheel = ivRouletteWheel;
        this.tvCheckLotteryLogList = tvCheckLotteryLogList;
        this.tvLastNum = tvLastNum;
        this.tvLotteryRecord = tvLotteryRecord;
        this.tvLotteryRule = tvLotteryRule;
        this.tvMessage = tvMessage;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static LotteryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LotteryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for the root from it;
        // attaching is left to the next step so that bind receives this layout's own root rather
        // than the parent.
        View root = inflater.inflate(R.layout.lottery, parent, false);
        // When attachToParent is true the parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LotteryBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id set.
        int id;
        // Ids are checked in alphabetical order, so if both iv_pointer and tv_message were absent
        // only iv_pointer would be named in the exception.
        missingId: {
            id = R.id.cl_wheel;
            // findChildViewById searches below rootView, not rootView itself, and its result is
            // cast to the declared type, so a view with this id but another class fails with a
            // ClassCastException here.
            ConstraintLayout clWheel = ViewBindings.findChildViewById(rootView, id);
            if (clWheel == null) {
                break missingId;
            }

            id = R.id.iv_icon_top;
            ImageView ivIconTop = ViewBindings.findChildViewById(rootView, id);
            if (ivIconTop == null) {
                break missingId;
            }

            id = R.id.iv_pointer;
            ImageView ivPointer = ViewBindings.findChildViewById(rootView, id);
            if (ivPointer == null) {
                break missingId;
            }

            id = R.id.iv_return;
            ImageView ivReturn = ViewBindings.findChildViewById(rootView, id);
            if (ivReturn == null) {
                break missingId;
            }

            id = R.id.iv_roulette_wheel;
            ImageView ivRouletteWheel = ViewBindings.findChildViewById(rootView, id);
            if (ivRouletteWheel == null) {
                break missingId;
            }

            id = R.id.tv_check_lottery_log_list;
            TextView tvCheckLotteryLogList = ViewBindings.findChildViewById(rootView, id);
            if (tvCheckLotteryLogList == null) {
                break missingId;
            }

            id = R.id.tv_last_num;
            TextView tvLastNum = ViewBindings.findChildViewById(rootView, id);
            if (tvLastNum == null) {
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

            // Reached only when all ten lookups succeeded; the cast requires the passed view to be
            // the layout's NestedScrollView root.
            return new LotteryBinding((NestedScrollView) rootView, clWheel, ivIconTop, ivPointer,
                    ivReturn, ivRouletteWheel, tvCheckLotteryLogList, tvLastNum, tvLotteryRecord,
                    tvLotteryRule, tvMessage);
        }
        // The id holds whichever lookup failed; its resource name, e.g.
        // "com.obtetec.alateacher:id/cl_wheel", lets the message point at the layout entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
