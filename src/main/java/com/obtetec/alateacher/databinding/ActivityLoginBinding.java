/*
 * Gives typed access to the views of the activity_login layout: the phone and verify-code inputs,
 * the two buttons, the policy checkbox and the included app bar. inflate produces the view tree
 * and passes its root to bind. bind finds each required child by id in statement order, wraps the
 * included toolbar in ViewAppBarBinding, and calls the private constructor only when nothing is
 * missing. A missing view stops bind with a NullPointerException that names the resource id, and
 * getRoot returns the ConstraintLayout root.
 */
package com.obtetec.alateacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtetec.alateacher.R;

/**
 * All view fields are public and final and are assigned exactly once, from values bind has already
 * checked for null.
 */
public final class ActivityLoginBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnLogin;

    @NonNull
    public final Button btnSendVerifyCode;

    @NonNull
    public final CheckBox cbPolicyAgreement;

    @NonNull
    public final EditText etPhoneNum;

    @NonNull
    public final EditText etVerifyCode;

    /**
     * Holds the binding for the included app bar, not the included view; its children are reached
     * through this object.
     */
    @NonNull
    public final ViewAppBarBinding incToolbar;

    @NonNull
    public final ImageView ivLogo;

    @NonNull
    public final ImageView ivSlogan;

    @NonNull
    public final LinearLayout llPhone;

    @NonNull
    public final LinearLayout llVerifyCode;

    @NonNull
    public final TextView tvMessage;

    @NonNull
    public final TextView tvPolicyAgreement;

    @NonNull
    public final TextView tvSpec;

    /**
     * Parameters arrive in the order bind passes them. Several share a type (two Buttons, two
     * EditTexts, two ImageViews, two LinearLayouts, three TextViews), so swapping two of the same
     * type would still compile but bind the wrong views.
     */
    private ActivityLoginBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnLogin,
            @NonNull Button btnSendVerifyCode, @NonNull CheckBox cbPolicyAgreement,
            @NonNull EditText etPhoneNum, @NonNull EditText etVerifyCode,
            @NonNull ViewAppBarBinding incToolbar, @NonNull ImageView ivLogo,
            @NonNull ImageView ivSlogan, @NonNull LinearLayout llPhone,
            @NonNull LinearLayout llVerifyCode, @NonNull TextView tvMessage,
            @NonNull TextView tvPolicyAgreement, @NonNull TextView tvSpec) {
        this.rootView = rootView;
        this.btnLogin = btnLogin;
        this.btnSendVerifyCode = btnSendVerifyCode;
        this.cbPolicyAgreement = cbPolicyAgreement;
        this.etPhoneNum = etPhoneNum;
        this.etVerifyCode = etVerifyCode;
        this.incToolbar = incToolbar;
        this.ivLogo = ivLogo;
        this.ivSlogan = ivSlogan;
        this.llPhone = llPhone;
        this.llVerifyCode = llVerifyCode;
        this.tvMessage = tvMessage;
        this.tvPolicyAgreement = tvPolicyAgreement;
        this.tvSpec = tvSpec;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with a null parent and no attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach. When attachToParent is true the root is added
        // afterwards, which needs parent to be non-null.
        View root = inflater.inflate(R.layout.activity_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLoginBinding bind(@NonNull View rootView) {
        // Set just before each lookup so the code after the block can report which id was missing.
        int id;
        missingId: {
            id = R.id.btn_login;
            // The result is cast to Button at this assignment, so a different view class under
            // btn_login throws ClassCastException rather than counting as missing.
            Button btnLogin = ViewBindings.findChildViewById(rootView, id);
            if (btnLogin == null) {
                break missingId;
            }

            id = R.id.btn_send_verify_code;
            Button btnSendVerifyCode = ViewBindings.findChildViewById(rootView, id);
            if (btnSendVerifyCode == null) {
                break missingId;
            }

            id = R.id.cb_policy_agreement;
            CheckBox cbPolicyAgreement = ViewBindings.findChildViewById(rootView, id);
            if (cbPolicyAgreement == null) {
                break missingId;
            }

            id = R.id.et_phone_num;
            EditText etPhoneNum = ViewBindings.findChildViewById(rootView, id);
            if (etPhoneNum == null) {
                break missingId;
            }

            id = R.id.et_verify_code;
            EditText etVerifyCode = ViewBindings.findChildViewById(rootView, id);
            if (etVerifyCode == null) {
                break missingId;
            }

            id = R.id.inc_toolbar;
            // Found as a plain View and only then wrapped by ViewAppBarBinding.bind. If any later
            // check breaks, that wrapper is dropped along with the other locals.
            View incToolbar = ViewBindings.findChildViewById(rootView, id);
            if (incToolbar == null) {
                break missingId;
            }
            ViewAppBarBinding binding_incToolbar = ViewAppBarBinding.bind(incToolbar);

            id = R.id.iv_logo;
            ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivLogo == null) {
                break missingId;
            }

            id = R.id.iv_slogan;
            ImageView ivSlogan = ViewBindings.findChildViewById(rootView, id);
            if (ivSlogan == null) {
                break missingId;
            }

            id = R.id.ll_phone;
            LinearLayout llPhone = ViewBindings.findChildViewById(rootView, id);
            if (llPhone == null) {
                break missingId;
            }

            id = R.id.ll_verify_code;
            LinearLayout llVerifyCode = ViewBindings.findChildViewById(rootView, id);
            if (llVerifyCode == null) {
                break missingId;
            }

            id = R.id.tv_message;
            TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvMessage == null) {
                break missingId;
            }

            id = R.id.tv_policy_agreement;
            TextView tvPolicyAgreement = ViewBindings.findChildViewById(rootView, id);
            if (tvPolicyAgreement == null) {
                break missingId;
            }

            id = R.id.tv_spec;
            TextView tvSpec = ViewBindings.findChildViewById(rootView, id);
            if (tvSpec == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout for this cast to succeed.
            return new ActivityLoginBinding((ConstraintLayout) rootView, btnLogin,
                    btnSendVerifyCode, cbPolicyAgreement, etPhoneNum, etVerifyCode,
                    binding_incToolbar, ivLogo, ivSlogan, llPhone, llVerifyCode, tvMessage,
                    tvPolicyAgreement, tvSpec);
        }
        // Example: if only et_verify_code were absent, id would still hold the et_verify_code id
        // here, giving a message like "Missing required view with ID:
        // <package>:id/et_verify_code".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
