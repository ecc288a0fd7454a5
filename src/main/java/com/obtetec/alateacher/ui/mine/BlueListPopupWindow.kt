/*
 * Shows a popup holding a single text message. The layout is set at construction and the text is
 * bound in onViewCreated. show(view) sets full width, wrap-content height, top gravity, no blur
 * and a transparent background before anchoring the popup to the given view.
 */
package com.obtetec.alateacher.ui.mine

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.obtetec.alateacher.R
import com.obtetec.alateacher.databinding.PopupwindowMessageBinding
import razerdp.basepopup.BasePopupWindow

class BlueListPopupWindow(
    context: Context,
    private val msg : String
) : BasePopupWindow(context) {

    private lateinit var mBinding: PopupwindowMessageBinding

    init {
        setContentView(R.layout.popupwindow_message)
    }

    override fun onViewCreated(contentView: View) {
        mBinding = PopupwindowMessageBinding.bind(contentView)
        mBinding.tvMessage.setText(msg)

    }
    fun show(view : View){
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
        // 弹窗位置，此项为根据按钮位置弹出
        setPopupGravity(Gravity.TOP or Gravity.FILL_HORIZONTAL)
        // 是否需要高斯模糊背景
        setBlurBackgroundEnable(false)

        // A transparent background leaves the screen outside the content visible.
        setBackgroundColor(android.graphics.Color.TRANSPARENT)

        showPopupWindow(view)


    }
}
