/*
 * Holds typed references to the views of the activity_integral_rank layout, so callers never look
 * them up by id themselves. Either inflate overload builds the view tree and hands its root to
 * bind. bind resolves every required child by id, wraps the included toolbar in ViewAppBarBinding,
 * and only then calls the private constructor. A missing view aborts with a NullPointerException
 * naming its id, and getRoot returns the LinearLayout root.
 */
package com.obtetec.alateacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SegmentTabLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.obtetec.alateacher.R;

/**
 * Instances come only from bind, so every public field is non-null once an instance exists.
 */
public final class ActivityIntegralRankBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Holds the nested binding built from the inc_toolbar view, not the raw View itself.
     */
    @NonNull
    public final ViewAppBarBinding incToolbar;

    @NonNull
    public final ShapeableImageView sivAvatar;

    @NonNull
    public final SegmentTabLayout tabLayout;

    @NonNull
    public final TextView tvMyIntegralNum;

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

    @NonNull
    public final ViewPager viewpager;

    private ActivityIntegralRankBinding(@NonNull LinearLayout rootView,
            @NonNull ViewAppBarBinding incToolbar, @NonNull ShapeableImageView sivAvatar,
            @NonNull SegmentTabLayout tabLayout, @NonNull TextView tvMyIntegralNum,
            @NonNull TextView tvName, @NonNull TextView tvUnionName,
            @NonNull TextView tvUnionNameFour, @NonNull TextView tvUnionNameSecond,
            @NonNull TextView tvUnionNameThird, @NonNull ViewPager viewpager) {
        this.rootView = rootView;
        this.incToolbar = incToolbar;
        this.sivAvatar = sivAvatar;
        this.tabLayout = tabLayout;
        this.tvMyIntegralNum = tvMyIntegralNum;
        this.tvName = tvName;
        this.tvUnionName = tvUnionName;
        this.tvUnionNameFour = tvUnionNameFour;
        this.tvUnionNameSecond = tvUnionNameSecond;
        this.tvUnionNameThird = tvUnionNameThird;
        this.viewpager = viewpager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityIntegralRankBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no LayoutParams from a container until it is
        // attached somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityIntegralRankBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false lets the inflater derive LayoutParams from parent while
        // leaving attachment to the step below. When attachToParent is true, parent must be
        // non-null or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_integral_rank, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityIntegralRankBinding bind(@NonNull View rootView) {
        // Declared outside the labelled block and reassigned before each lookup, so after a break
        // it still holds the id that failed.
        int id;
        missingId: {
            id = R.id.inc_toolbar;
            // Returns null when no view with this id exists under rootView. The included layout is
            // fetched as a plain View because its binding wraps it next.
            View incToolbar = ViewBindings.findChildViewById(rootView, id);
            if (incToolbar == null) {
                break missingId;
            }
            // Created before the remaining checks run, and dropped if one of them breaks out.
            ViewAppBarBinding binding_incToolbar = ViewAppBarBinding.bind(incToolbar);

            id = R.id.siv_avatar;
            // The declared type makes the result a cast, so a view with this id but another class
            // throws ClassCastException here instead of counting as missing.
            ShapeableImageView sivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (sivAvatar == null) {
                break missingId;
            }

            id = R.id.tabLayout;
            SegmentTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.tv_my_integral_num;
            TextView tvMyIntegralNum = ViewBindings.findChildViewById(rootView, id);
            if (tvMyIntegralNum == null) {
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

            id = R.id.viewpager;
            ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
            if (viewpager == null) {
                break missingId;
            }

            // Requires the layout's root to be a LinearLayout; any other root type throws
            // ClassCastException.
            return new ActivityIntegralRankBinding((LinearLayout) rootView, binding_incToolbar,
                    sivAvatar, tabLayout, tvMyIntegralNum, tvName, tvUnionName, tvUnionNameFour,
                    tvUnionNameSecond, tvUnionNameThird, viewpager);
        }
        // Reached only through a break. Checks run in statement order, so with both tv_name and
        // viewpager absent the message names tv_name, e.g. "Missing required view with ID:
        // <package>:id/tv_name".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
