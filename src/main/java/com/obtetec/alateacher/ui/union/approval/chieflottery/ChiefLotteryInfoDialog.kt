/*
 * Shows a bottom-anchored dialog that renders a text string as HTML in a web view and closes on
 * the close icon. The text goes into the fragment arguments through newInstance and is read lazily
 * in initView. There, newline characters become line-break tags before the string is handed to
 * WebViewHelper. show registers the fragment under a fixed tag.
 */
package com.obtetec.alateacher.ui.union.approval.chieflottery

import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.fragment.app.FragmentManager
import com.obtetec.alateacher.databinding.ChiefLotteryInfoDialogBinding
import com.obtetec.alateacher.ui.base.dialog.AlaDialog
import com.obtetec.alateacher.utils.WebViewHelper

/**
 * 会长抽奖信息弹窗
 */
class ChiefLotteryInfoDialog : AlaDialog<ChiefLotteryInfoDialogBinding>(
    ChiefLotteryInfoDialogBinding::inflate,
    Gravity.BOTTOM,
    70
) {

    /**
     * This is read on first access. Both non-null assertions throw if the dialog was created
     * without newInstance, or if the argument is null.
     */
    private val info by lazy {
        arguments!!.getString(BK_INFO)!!
    }

    companion object {
        private const val TAG = "ChiefLotteryInfoDialog"
        private const val BK_INFO = "bk_info"

        fun newInstance(info: String): ChiefLotteryInfoDialog {
            val args = Bundle()
            args.putString(BK_INFO, info)
            val fragment = ChiefLotteryInfoDialog()
            fragment.arguments = args
            return fragment
        }
    }

    override fun initView(view: View) {
        val fillContent = info.replace("\n", "<br />")
        WebViewHelper.loadHtmlContent(binding.webview1, fillContent)
        binding.ivClose.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }

    fun show(manager: FragmentManager) {
        super.show(manager, TAG)
    }
}
