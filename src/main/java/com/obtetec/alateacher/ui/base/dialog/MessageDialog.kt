/*
 * Shows a message from the arguments with one confirm button, which runs an optional caller
 * listener and then dismisses the dialog. Create it with newInstance, since initView requires
 * arguments, then optionally set the listener and call show.
 */
package com.obtetec.alateacher.ui.base.dialog

import android.os.Bundle
import android.view.View

import androidx.fragment.app.FragmentManager

import com.obtetec.alateacher.databinding.MessageDialogBinding

// 通用消息弹窗
class MessageDialog : AlaDialog<MessageDialogBinding>(MessageDialogBinding::inflate, 90) {

    // 确认按钮点击
    private lateinit var onConfirmButtonClickListener: View.OnClickListener

    /**
     * Runs from onViewCreated after the window is sized to 90 percent of the display width.
     */
    override fun initView(view: View) {
        // 消息
        binding.tvMessage.text = checkNotNull(arguments).getString(BK_MSG)
        // 确认按钮
        binding.btnConfirm.setOnClickListener {
            // The listener is not restored after recreation, so it may be unset here.
            if (::onConfirmButtonClickListener.isInitialized) {
                onConfirmButtonClickListener.onClick(binding.btnConfirm)
            }
            dismissAllowingStateLoss()
        }
    }

    /**
     * 设置确认按钮的点击监听器
     */
    fun setConfirmButtonClickListener(listener: View.OnClickListener): MessageDialog {
        // Returns this so the call can be chained between newInstance and show.
        onConfirmButtonClickListener = listener
        return this
    }

    fun show(manager: FragmentManager) {
        super.show(manager, TAG)
    }

    companion object {

        private const val TAG = "MessageDialog"
        private const val BK_MSG = "bk_msg"

        /**
         * The message goes into the arguments bundle, so it is restored along with the fragment.
         */
        fun newInstance(msg: String): MessageDialog {
            val args = Bundle()
            args.putString(BK_MSG, msg)
            val fragment = MessageDialog()
            fragment.arguments = args
            return fragment
        }

    }
}
