/*
 * Shows the sign-up agreement text as scrollable HTML and reports only the Agree choice to the
 * caller. Callers build it with newInstance, can chain setAgreeButtonClickListener, and then call
 * show. Close and Cancel only dismiss it.
 */
package com.obtetec.alateacher.ui.support.activity.detail

import android.text.Html
import android.text.method.ScrollingMovementMethod
import android.view.View
import androidx.fragment.app.FragmentManager
import com.obtetec.alateacher.R
import com.obtetec.alateacher.databinding.SignUpActivityConfirmDialogBinding
import com.obtetec.alateacher.ui.base.dialog.AlaDialog

class SignUpConfirmDialog : AlaDialog<SignUpActivityConfirmDialogBinding>(SignUpActivityConfirmDialogBinding::inflate, 90, 80) {
    /**
     * Set through setAgreeButtonClickListener; if it is unset when Agree is tapped, the dialog
     * is only dismissed.
     */
    private lateinit var onAgreeButtonClickListener: View.OnClickListener

    companion object {
        private const val TAG = "SignUpConfirmDialog"
        fun newInstance(): SignUpConfirmDialog {
            return SignUpConfirmDialog()
        }
    }

    override fun initView(view: View) {
        binding.tvContent.movementMethod = ScrollingMovementMethod()
        // Html.fromHtml parses the string resource so its markup renders, and
        // ScrollingMovementMethod lets long text scroll inside the view.
        binding.tvContent.text = Html.fromHtml(getString(R.string.activity_sign_up_confirm_text))
        binding.tvClose.setOnClickListener {
            // dismissAllowingStateLoss avoids an exception when the dialog is dismissed after the
            // host's state has been saved.
            dismissAllowingStateLoss()
        }
        binding.btnCancel.setOnClickListener {
            dismissAllowingStateLoss()
        }
        binding.btnAgree.setOnClickListener {
            // The listener, when set, runs before the dialog is dismissed.
            if (::onAgreeButtonClickListener.isInitialized) {
                onAgreeButtonClickListener.onClick(binding.btnAgree)
            }
            dismissAllowingStateLoss()
        }
    }

    /**
     * Returns this so the call can be chained between newInstance and show; calling it again
     * replaces the earlier listener.
     */
    fun setAgreeButtonClickListener(listener: View.OnClickListener): SignUpConfirmDialog {
        onAgreeButtonClickListener = listener
        return this
    }

    fun show(manager: FragmentManager) {
        super.show(manager, TAG)
    }
}
