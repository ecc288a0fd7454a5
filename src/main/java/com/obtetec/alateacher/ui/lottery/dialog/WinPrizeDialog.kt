/*
 * Shows the prize a user won. The dialog reads a prize name and image URL from its arguments,
 * loads the image with Glide and writes the name after a fixed prefix. newInstance is the entry
 * point because it fills those arguments, which initView reads with !!. A confirm listener may be
 * set through the chainable setter before show; the button runs it, if set, and then dismisses.
 * The window is transparent and 70 percent of the display wide.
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
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.bumptech.glide.Glide
import com.google.android.material.imageview.ShapeableImageView
import com.obtetec.alateacher.R

class WinPrizeDialog : DialogFragment(R.layout.win_prize_dialog) {
    /**
     * Optional. It is checked with isInitialized before use because it is only assigned through
     * setConfirmButtonClickListener.
     */
    private lateinit var onConfirmButtonClickListener: View.OnClickListener

    companion object {
        private const val TAG = "WinPrizeDialog"

        fun newInstance(
            lotteryPrizeId: String, prizeName: String, prizeImgUrl: String
        ): WinPrizeDialog {
            // Stored as fragment arguments so initView can read them again after the fragment is
            // recreated.
            val bundle = Bundle().apply {
                putString("lottery_prize_id", lotteryPrizeId)
                putString("prize_name", prizeName)
                putString("prize_img_url", prizeImgUrl)
            }
            val dialog = WinPrizeDialog()
            dialog.arguments = bundle
            return dialog
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // 窗口背景设为透明
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 设置窗口宽度
        setWidthPercent(70)

        // 初始化 View
        initView(view)
    }

    private fun initView(view: View) {
        val btnConfirm = view.findViewById<Button>(R.id.btn_confirm)

        val sivPrizeIcon = view.findViewById<ShapeableImageView>(R.id.siv_prize_icon)
        val tvSpec = view.findViewById<TextView>(R.id.tv_spec)

        // Glide.with(view) ties the image request to this view's lifecycle.
        Glide.with(view)
            .load(arguments!!.getString("prize_img_url"))
            .into(sivPrizeIcon)
        // Both values are non-null when the dialog is built by newInstance, so the text is the
        // prefix followed directly by the prize name, with no space.
        tvSpec.text = "获得" + arguments!!.getString("prize_name")

        btnConfirm.setOnClickListener {
            if (::onConfirmButtonClickListener.isInitialized) {
                onConfirmButtonClickListener.onClick(btnConfirm)
            }
            dismissAllowingStateLoss()
        }
    }

    fun setConfirmButtonClickListener(listener: View.OnClickListener): WinPrizeDialog {
        onConfirmButtonClickListener = listener
        return this
    }

    fun show(manager: FragmentManager) {
        super.show(manager, TAG)
    }

    private fun setWidthPercent(percentage: Int) {
        val dm = Resources.getSystem().displayMetrics
        val rect = dm.run { Rect(0, 0, widthPixels, heightPixels) }
        val percent = percentage.toFloat() / 100
        // With a 70 percent share, a 1080-pixel-wide display gives 1080 × 0.7 = 756 pixels, and
        // the height wraps the content.
        val width = rect.width() * percent
        dialog?.window?.setLayout(width.toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
    }
}
