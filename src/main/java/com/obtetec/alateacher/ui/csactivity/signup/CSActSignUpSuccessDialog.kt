/*
 * Shows a dialog after a successful sign-up. Its confirm button runs an optional listener from the
 * caller and then dismisses the dialog. The caller sets the listener through the chained setter
 * before showing, and show(manager) always uses the fixed tag.
 */
package com.obtetec.alateacher.ui.csactivity.signup

import android.view.View

import androidx.fragment.app.FragmentManager

import com.obtetec.alateacher.databinding.CsActSignUpSuccessDialogBinding
import com.obtetec.alateacher.ui.base.dialog.AlaDialog

// 活动报名成功弹窗
class CSActSignUpSuccessDialog : AlaDialog<CsActSignUpSuccessDialogBinding>(CsActSignUpSuccessDialogBinding::inflate) {
    companion object {
        private const val TAG = "CSActSignUpSuccess"
        fun newInstance(): CSActSignUpSuccessDialog { return CSActSignUpSuccessDialog() }
    }

    /**
     * Set through setConfirmButtonClickListener; if it is unset, the button only dismisses the
     * dialog.
     */
    private lateinit var onConfirmButtonClickListener: View.OnClickListener
    override fun initView(view: View) {
        binding.btnConfirm.setOnClickListener {
            // The isInitialized check avoids UninitializedPropertyAccessException when no listener
            // was set. dismissAllowingStateLoss avoids the exception a normal dismiss throws after
            // the host's state has been saved.
            if (::onConfirmButtonClickListener.isInitialized) onConfirmButtonClickListener.onClick(binding.btnConfirm)
            dismissAllowingStateLoss()
        }
    }

    /**
     * Returns this so calls can be chained, as in
     * newInstance().setConfirmButtonClickListener(listener).show(manager).
     */
    fun setConfirmButtonClickListener(listener: View.OnClickListener): CSActSignUpSuccessDialog {
        onConfirmButtonClickListener = listener
        return this
    }

    fun show(manager: FragmentManager) {
        super.show(manager, TAG)
    }

}
