/*
 * Dialog showing the sign-up success layout; tapping its confirm button closes it, and
 * show(manager) adds it under a fixed tag.
 */
package com.obtetec.alateacher.ui.support.activity.detail

import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding
import com.obtetec.alateacher.R
import com.obtetec.alateacher.ui.base.dialog.AlaDialog

// 活动报名成功弹窗; the layout has no binding class, so the root view stands in for one.
class SignUpSuccessDialog : AlaDialog<ViewBinding>({ inflater, parent, attach ->
    val root = inflater.inflate(R.layout.sign_up_activity_success_dialog, parent, attach)
    /**
     * The lambda implements ViewBinding's single getRoot, returning the inflated root.
     */
    ViewBinding { root }
}) {
    companion object {
        private const val TAG = "SignUpSuccessDialog"
        fun newInstance(): SignUpSuccessDialog {
            return SignUpSuccessDialog()
        }
    }

    override fun initView(view: View) {
        view.findViewById<View>(R.id.btn_confirm).setOnClickListener {
            // Allowing state loss avoids the exception dismiss throws after the host has saved its
            // state.
            dismissAllowingStateLoss()
        }
    }

    fun show(manager: FragmentManager) {
        super.show(manager, TAG)
    }
}
