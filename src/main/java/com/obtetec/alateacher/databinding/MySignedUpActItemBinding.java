/*
 * Binds the my_signed_up_act_item layout to typed fields: a ConstraintLayout root with a Barrier,
 * a Button, an ImageView, a StepView and three TextViews. The inflate overloads hand the root to
 * bind, which looks up seven ids in alphabetical order and throws at the first absent one with its
 * resource name. Instances come only from bind through the private constructor, so every field is
 * set and non-null.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtetec.alateacher.R;

import welvania.widget.stepview.StepView;

public final class MySignedUpActItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The Barrier is a constraint helper rather than a drawn widget, yet its id is still required,
     * so removing it from the layout makes bind throw.
     */
    @NonNull
    public final Barrier barrier1;

    @NonNull
    public final Button btnCommit;

    @NonNull
    public final ImageView ivAvatar;

    /**
     * StepView comes from an external widget package; bind only checks that it exists and is of
     * this class.
     */
    @NonNull
    public final StepView stepView;

    @NonNull
    public final TextView tvCategory;

    @NonNull
    public final TextView tvSignUpNum;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private; the argument order mirrors the alphabetical lookups in bind.
     */
    private MySignedUpActItemBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier1,
            @NonNull Button btnCommit, @NonNull ImageView ivAvatar, @NonNull StepView stepView,
            @NonNull TextView tvCategory, @NonNull TextView tvSignUpNum,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.barrier1 = barrier1;
        this.btnCommit = btnCommit;
        this.ivAvatar = ivAvatar;
        this.stepView = stepView;
        this.tvCategory = tvCategory;
        this.tvSignUpNum = tvSignUpNum;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MySignedUpActItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MySignedUpActItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent without attaching lets the inflater derive the root's layout params
        // from it while returning this layout's root for bind. With attachToParent true the parent
        // must be non-null.
        View root = inflater.inflate(R.layout.my_signed_up_act_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MySignedUpActItemBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id set.
        int id;
        missingId: {
            // barrier1 is checked first, so a layout missing both the barrier and tv_title reports
            // barrier1.
            id = R.id.barrier1;
            Barrier barrier1 = ViewBindings.findChildViewById(rootView, id);
            if (barrier1 == null) {
                break missingId;
            }

            id = R.id.btn_commit;
            Button btnCommit = ViewBindings.findChildViewById(rootView, id);
            if (btnCommit == null) {
                break missingId;
            }

            id = R.id.iv_avatar;
            ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.step_view;
            StepView stepView = ViewBindings.findChildViewById(rootView, id);
            if (stepView == null) {
                break missingId;
            }

            id = R.id.tv_category;
            TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
            if (tvCategory == null) {
                break missingId;
            }

            id = R.id.tv_sign_up_num;
            TextView tvSignUpNum = ViewBindings.findChildViewById(rootView, id);
            if (tvSignUpNum == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Only reached once all seven lookups return non-null; the cast requires the root to
            // be a ConstraintLayout.
            return new MySignedUpActItemBinding((ConstraintLayout) rootView, barrier1, btnCommit,
                    ivAvatar, stepView, tvCategory, tvSignUpNum, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
