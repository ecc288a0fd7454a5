/*
 * Dialog shown after a first login. newInstance stores whether the user has an identity in the
 * arguments. initView reads that flag to show or hide the hint and to label the button. The button
 * runs any listener set through setConfirmButtonClickListener and then dismisses.
 */
package com.obtetec.alateacher.ui.login

import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.fragment.app.FragmentManager
import com.obtetec.alateacher.R
import com.obtetec.alateacher.databinding.LoginSuccessDialogBinding
import com.obtetec.alateacher.ui.base.dialog.AlaDialog

class FirstLoginSuccessDialog :
    AlaDialog<LoginSuccessDialogBinding>(LoginSuccessDialogBinding::inflate, 85) {

    private lateinit var onConfirmButtonClickListener: View.OnClickListener

    /**
     * Read lazily from arguments, so the dialog must be created with newInstance; otherwise
     * arguments!! throws.
     */
    private val hasIdentity: Boolean by lazy {
        arguments!!.getBoolean(BK_HAS_IDENTITY)
    }

    companion object {
        fun newInstance(hasIdentity: Boolean): FirstLoginSuccessDialog {
            return FirstLoginSuccessDialog().apply {
                arguments = Bundle().apply {
                    putBoolean(BK_HAS_IDENTITY, hasIdentity)
                }
            }
        }

        private const val TAG = "FirstLoginSuccessDialog"
        private const val BK_HAS_IDENTITY = "bk_has_identity"
    }

    override fun initView(view: View) {
        binding.tvIdentityHint.visibility = if (hasIdentity) View.GONE else View.VISIBLE
        binding.btnConfirm.text = if (hasIdentity) "确认" else "去填写"
        view.findViewById<Button>(R.id.btn_confirm).setOnClickListener {
            // The listener is optional, and without one the button only dismisses.
            // dismissAllowingStateLoss avoids an exception if the state was already saved.
            if (::onConfirmButtonClickListener.isInitialized) onConfirmButtonClickListener.onClick(it)
            dismissAllowingStateLoss()
        }
    }

    /**
     * Returns the dialog itself so the call can be chained with show.
     */
    fun setConfirmButtonClickListener(listener: View.OnClickListener): FirstLoginSuccessDialog {
        onConfirmButtonClickListener = listener
        return this
    }

    fun show(manager: FragmentManager) {
        super.show(manager, TAG)
    }
}
