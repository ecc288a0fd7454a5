/*
 * Shows a dialog, inflated from not_win_dialog, whose confirm button closes it. Before inflation
 * the window background is made transparent. Once the view exists, the window is resized to 70% of
 * the display width, with the height wrapping the content. Callers create it with newInstance()
 * and display it through show(manager) under a fixed tag.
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

class NotWinDialog : DialogFragment(R.layout.not_win_dialog) {

    companion object {
        private const val TAG = "NotWinDialog"

        fun newInstance(): NotWinDialog {
            return NotWinDialog()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // 窗口背景设为透明
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // The superclass inflates the layout given to the constructor; the background is set
        // first, and nothing happens if there is no dialog.
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 设置窗口宽度
        setWidthPercent(70)

        view.findViewById<Button>(R.id.btn_confirm).setOnClickListener {
            // Unlike dismiss(), this does not throw if the fragment's state has already been
            // saved.
            dismissAllowingStateLoss()
        }
    }

    fun show(manager: FragmentManager) {
        super.show(manager, TAG)
    }

    private fun setWidthPercent(percentage: Int) {
        // These are the whole display's metrics from system resources, not the activity window's.
        val dm = Resources.getSystem().displayMetrics
        val rect = dm.run { Rect(0, 0, widthPixels, heightPixels) }
        // toFloat() avoids integer division, since 70 / 100 in Int would be 0. For a 1080 px wide
        // display: 1080 × 0.7 = 756.0, then toInt() truncates to 756 px.
        val percent = percentage.toFloat() / 100
        val width = rect.width() * percent
        dialog?.window?.setLayout(width.toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
    }
}
