/*
 * Shows a fixed confirmation dialog built from a layout, with a transparent window 77 percent of
 * the display wide. A caller creates it with newInstance, may attach a confirm listener through
 * the chainable setter, then calls show. The confirm button runs that listener, if one was set,
 * and then dismisses the dialog.
 */
package com.obtetec.alateacher.ui.lottery.dialog

import android.content.res.Resources
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.obtetec.alateacher.R

class GotPrizeSuccessDialog : DialogFragment(R.layout.lingjiang_success_dialog) {
    /**
     * Set through setConfirmButtonClickListener; if it is unset, the confirm button only
     * dismisses the dialog.
     */
    private lateinit var onConfirmButtonClickListener: View.OnClickListener

    companion object {
        private const val TAG = "GotPrizeSuccessDialog"

        fun newInstance(): GotPrizeSuccessDialog {
            return GotPrizeSuccessDialog()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // 窗口背景设为透明
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // The base class inflates the layout id passed to the constructor, so no layout is
        // inflated here.
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 设置窗口宽度
        setWidthPercent(77)

        // 初始化 View
        initView(view)
    }

    private fun initView(view: View) {
        val btnConfirm = view.findViewById<Button>(R.id.btn_confirm)
        btnConfirm.setOnClickListener {
            if (::onConfirmButtonClickListener.isInitialized) {
                onConfirmButtonClickListener.onClick(it)
            }
            // Runs after the listener. Unlike dismiss, it does not throw when the host's state has
            // already been saved.
            dismissAllowingStateLoss()
        }
    }

    /**
     * Returns this so calls can chain, for example
     * newInstance().setConfirmButtonClickListener(l).show(manager).
     */
    fun setConfirmButtonClickListener(listener: View.OnClickListener): GotPrizeSuccessDialog {
        onConfirmButtonClickListener = listener
        return this
    }

    fun show(manager: FragmentManager) {
        super.show(manager, TAG)
    }

    private fun setWidthPercent(percentage: Int) {
        val dm = Resources.getSystem().displayMetrics
        val rect = dm.run { Rect(0, 0, widthPixels, heightPixels) }
        // Dividing as Float matters: in Int, 77 / 100 would be 0 and the window would get zero
        // width. On a 1080-pixel-wide display, 77 gives 1080 × 0.77 = 831.6, truncated to 831
        // pixels.
        val percent = percentage.toFloat() / 100
        val width = rect.width() * percent
        dialog?.window?.setLayout(width.toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
    }
}
