/*
 * Binds the my_act_evaluation layout to typed final fields. Its ConstraintLayout root holds two
 * AndRatingBars, a Button, two ConstraintLayouts, an EditText, a ShapeableImageView, five
 * TextViews and an included toolbar. inflate passes the layout root to bind, which checks thirteen
 * ids in alphabetical order and throws at the first one absent, naming it. The included toolbar is
 * the one entry not stored as a view: its root is found and passed to ViewAppBarBinding.bind, and
 * the field holds what that returns. Only bind calls the private constructor, so every field of a
 * built instance is non-null.
 */
package com.obtetec.alateacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.obtetec.alateacher.R;

import per.wsj.library.AndRatingBar;

/**
 * 评价页面
 */
public final class MyActEvaluationBinding implements ViewBinding {
    /**
     * Exposed through getRoot with its type narrowed to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AndRatingBar arbActRate;

    @NonNull
    public final AndRatingBar arbServiceRate;

    @NonNull
    public final Button btnSubmit;

    @NonNull
    public final ConstraintLayout clActInfo;

    @NonNull
    public final ConstraintLayout clReason;

    @NonNull
    public final EditText etContent;

    /**
     * Holds a nested binding object built from the included layout's root rather than the root
     * view itself.
     */
    @NonNull
    public final ViewAppBarBinding incToolbar;

    @NonNull
    public final ShapeableImageView sivAvatar;

    @NonNull
    public final TextView tvActRateHint;

    @NonNull
    public final TextView tvContentNum;

    @NonNull
    public final TextView tvEvaluateHint;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvServiceRateHint;

    /**
     * Private, so instances come only from bind after every lookup has succeeded; argument order
     * follows the alphabetical id order of those lookups.
     */
    private MyActEvaluationBinding(@NonNull ConstraintLayout rootView,
            @NonNull AndRatingBar arbActRate, @NonNull AndRatingBar arbServiceRate,
            @NonNull Button btnSubmit, @NonNull ConstraintLayout clActInfo,
            @NonNull ConstraintLayout clReason, @NonNull EditText etContent,
            @NonNull ViewAppBarBinding incToolbar, @NonNull ShapeableImageView sivAvatar,
            @NonNull TextView tvActRateHint, @NonNull TextView tvContentNum,
            @NonNull TextView tvEvaluateHint, @NonNull TextView tvName,
            @NonNull TextView tvServiceRateHint) {
        this.rootView = rootView;
        this.arbActRate = arbActRate;
        this.arbServiceRate = arbServiceRate;
        this.btnSubmit = btnSubmit;
        this.clActInfo = clActInfo;
        this.clReason = clReason;
        this.etContent = etContent;
        this.incToolbar = incToolbar;
        this.sivAvatar = sivAvatar;
        this.tvActRateHint = tvActRateHint;
        this.tvContentNum = tvContentNum;
        this.tvEvaluateHint = tvEvaluateHint;
        this.tvName = tvName;
        this.tvServiceRateHint = tvServiceRateHint;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MyActEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MyActEvaluationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here. Adding the view is done separately so the
        // inflater returns this layout's root, which bind needs, and not the parent.
        View root = inflater.inflate(R.layout.my_act_evaluation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MyActEvaluationBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id set.
        int id;
        missingId: {
            // Each lookup searches the root's descendants and casts the result to the variable's
            // type. A matching id on a view of another class therefore throws ClassCastException
            // rather than reaching the null check.
            id = R.id.arb_act_rate;
            AndRatingBar arbActRate = ViewBindings.findChildViewById(rootView, id);
            if (arbActRate == null) {
                break missingId;
            }

            id = R.id.arb_service_rate;
            AndRatingBar arbServiceRate = ViewBindings.findChildViewById(rootView, id);
            if (arbServiceRate == null) {
                break missingId;
            }

            id = R.id.btn_submit;
            Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
            if (btnSubmit == null) {
                break missingId;
            }

            id = R.id.cl_act_info;
            ConstraintLayout clActInfo = ViewBindings.findChildViewById(rootView, id);
            if (clActInfo == null) {
                break missingId;
            }

            id = R.id.cl_reason;
            ConstraintLayout clReason = ViewBindings.findChildViewById(rootView, id);
            if (clReason == null) {
                break missingId;
            }

            id = R.id.et_content;
            EditText etContent = ViewBindings.findChildViewById(rootView, id);
            if (etContent == null) {
                break missingId;
            }

            id = R.id.inc_toolbar;
            // Looked up as a plain View, since it is passed on whole to ViewAppBarBinding.bind
            // instead of being stored.
            View incToolbar = ViewBindings.findChildViewById(rootView, id);
            if (incToolbar == null) {
                break missingId;
            }
            // Runs before siv_avatar and the remaining TextViews are checked, so anything this
            // call throws ends bind before those ids are looked at.
            ViewAppBarBinding binding_incToolbar = ViewAppBarBinding.bind(incToolbar);

            id = R.id.siv_avatar;
            ShapeableImageView sivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (sivAvatar == null) {
                break missingId;
            }

            id = R.id.tv_act_rate_hint;
            TextView tvActRateHint = ViewBindings.findChildViewById(rootView, id);
            if (tvActRateHint == null) {
                break missingId;
            }

            id = R.id.tv_content_num;
            TextView tvContentNum = ViewBindings.findChildViewById(rootView, id);
            if (tvContentNum == null) {
                break missingId;
            }

            id = R.id.tv_evaluate_hint;
            TextView tvEvaluateHint = ViewBindings.findChildViewById(rootView, id);
            if (tvEvaluateHint == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_service_rate_hint;
            TextView tvServiceRateHint = ViewBindings.findChildViewById(rootView, id);
            if (tvServiceRateHint == null) {
                break missingId;
            }

            // Reached only after all thirteen lookups succeed; the cast needs the passed view to
            // be the layout's ConstraintLayout root.
            return new MyActEvaluationBinding((ConstraintLayout) rootView, arbActRate,
                    arbServiceRate, btnSubmit, clActInfo, clReason, etContent, binding_incToolbar,
                    sivAvatar, tvActRateHint, tvContentNum, tvEvaluateHint, tvName,
                    tvServiceRateHint);
        }
        // id still holds the last value assigned, which is the lookup that returned null, so the
        // message names exactly that entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
