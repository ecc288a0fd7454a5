/*
 * Shows the sign-up rules as scrollable styled text taken from an HTML string resource. The dialog
 * has a close link and an agree button. Agree runs the caller's listener, if one is set, and then
 * dismisses; close only dismisses.
 */
package com.obtetec.alateacher.ui.csactivity.signup

import android.text.Html
import android.text.method.ScrollingMovementMethod
import android.view.View

import androidx.fragment.app.FragmentManager

import com.obtetec.alateacher.R
import com.obtetec.alateacher.databinding.CsActivitySignUpRuleDialogBinding
import com.obtetec.alateacher.ui.base.dialog.AlaDialog

class CsActivitySignUpRuleDialog : AlaDialog<CsActivitySignUpRuleDialogBinding>(CsActivitySignUpRuleDialogBinding::inflate, 90, 60) {
    companion object {
        private const val TAG = "CsActivitySignUpRuleDialog"
        fun newInstance(): CsActivitySignUpRuleDialog { return CsActivitySignUpRuleDialog() }
    }

    /**
     * Set through setConfirmButtonClickListener before showing; tapping agree without it only
     * dismisses the dialog.
     */
    private lateinit var onAgreeButtonClickListener: View.OnClickListener
    override fun initView(view: View) {
        binding.tvTitle.text = "活动规则"
        // ScrollingMovementMethod lets the TextView scroll long rule text by itself, with no
        // surrounding ScrollView.
        binding.tvContent.movementMethod = ScrollingMovementMethod()
        // Html.fromHtml turns the markup in the string resource into styled text instead of
        // showing the raw tags.
        binding.tvContent.text = Html.fromHtml(getString(R.string.cs_activity_sign_up_rule))
        // Close skips the listener, so dismissing this way is never treated as agreement.
        binding.tvClose.setOnClickListener {
            dismissAllowingStateLoss()
        }
        binding.btnAgree.setOnClickListener {
            // The listener runs before the dismiss, so it acts while the dialog is still attached.
            // Without a listener, agree behaves like close.
            if (::onAgreeButtonClickListener.isInitialized) onAgreeButtonClickListener.onClick(binding.btnAgree)
            dismissAllowingStateLoss()
        }
    }

    /**
     * Despite its name, this sets the agree listener, and it returns this so it can be chained
     * before show.
     */
    fun setConfirmButtonClickListener(listener: View.OnClickListener): CsActivitySignUpRuleDialog {
        onAgreeButtonClickListener = listener
        return this
    }

    fun show(manager: FragmentManager) {
        super.show(manager, TAG)
    }

}
