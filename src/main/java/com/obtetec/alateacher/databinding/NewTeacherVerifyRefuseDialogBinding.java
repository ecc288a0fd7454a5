/*
 * Binds the new_teacher_verify_refuse_dialog layout to typed fields for two Buttons, an EditText
 * and three TextViews under a ConstraintLayout root. Both inflate overloads funnel into bind. bind
 * checks six ids in alphabetical order and throws a NullPointerException naming the first one
 * absent, so a built instance never holds a null view. Only bind reaches the private constructor.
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

import com.obtetec.alateacher.R;

/**
 * 审核拒绝弹窗
 */
public final class NewTeacherVerifyRefuseDialogBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnCancel;

    @NonNull
    public final Button btnConfirm;

    @NonNull
    public final EditText etContent;

    /**
     * textView1 and textView2 carry generic ids, yet bind still requires both, so removing either
     * from the layout makes binding fail.
     */
    @NonNull
    public final TextView textView1;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final TextView tvContentNum;

    /**
     * Instances exist only after bind's six lookups all succeed, with arguments in the same order
     * as those lookups.
     */
    private NewTeacherVerifyRefuseDialogBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button btnCancel, @NonNull Button btnConfirm, @NonNull EditText etContent,
            @NonNull TextView textView1, @NonNull TextView textView2,
            @NonNull TextView tvContentNum) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnConfirm = btnConfirm;
        this.etContent = etContent;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.tvContentNum = tvContentNum;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NewTeacherVerifyRefuseDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewTeacherVerifyRefuseDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given to the inflater only for the root's layout params. Attaching
        // afterwards keeps the returned view as the dialog root, which is what bind must receive.
        View root = inflater.inflate(R.layout.new_teacher_verify_refuse_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NewTeacherVerifyRefuseDialogBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id set.
        int id;
        missingId: {
            // Lookups run in alphabetical id order: if btn_cancel and tv_content_num were both
            // absent, only btn_cancel would be named.
            id = R.id.btn_cancel;
            Button btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btn_confirm;
            Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
            if (btnConfirm == null) {
                break missingId;
            }

            id = R.id.et_content;
            // The found view is cast to EditText by the generic lookup, so a view with this id of
            // another class throws ClassCastException instead of reaching the null check.
            EditText etContent = ViewBindings.findChildViewById(rootView, id);
            if (etContent == null) {
                break missingId;
            }

            id = R.id.textView1;
            TextView textView1 = ViewBindings.findChildViewById(rootView, id);
            if (textView1 == null) {
                break missingId;
            }

            id = R.id.textView2;
            TextView textView2 = ViewBindings.findChildViewById(rootView, id);
            if (textView2 == null) {
                break missingId;
            }

            id = R.id.tv_content_num;
            TextView tvContentNum = ViewBindings.findChildViewById(rootView, id);
            if (tvContentNum == null) {
                break missingId;
            }

            return new NewTeacherVerifyRefuseDialogBinding((ConstraintLayout) rootView, btnCancel,
                    btnConfirm, etContent, textView1, textView2, tvContentNum);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
