/*
 * Base for view-binding dialog fragments that size their window as a share of the screen.
 * onCreateView clears the window background and inflates the binding. onViewCreated then sizes the
 * window and passes the view to the subclass's initView. onDestroyView drops the binding, so
 * subclasses may read views only between view creation and destruction.
 */
package com.obtetec.alateacher.ui.base.dialog

import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.content.res.Resources
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding

/**
 * A width or height above 0 is a percent of the display; 0 or below goes to setLayout unchanged,
 * so the WRAP_CONTENT default keeps the height wrapping. A marginTopPercent above 0 pins the
 * dialog to the top.
 */
abstract class AlaDialog<VB : ViewBinding>(
    val bindingBlock: (LayoutInflater, ViewGroup?, Boolean) -> VB,
    private val percentageWidth: Int = 80,// 占的宽度百分比，0-100
    private val percentageHeight: Int = ViewGroup.LayoutParams.WRAP_CONTENT,// 占的高度百分比，0-100
    private val marginTopPercent: Int = -1// 距离顶部的距离百分比，0-100
) : DialogFragment() {

    private var _binding: VB? = null
    /**
     * Throws IllegalStateException when read before onCreateView or after onDestroyView.
     */
    protected val binding: VB
        get() = checkNotNull(_binding)


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        _binding = bindingBlock(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setSizePercent(percentageWidth, percentageHeight, marginTopPercent)
        initView(view)
    }

    /** 设置弹窗的宽/高/上边距 */
    private fun setSizePercent(percentageWidth: Int, percentageHeight: Int, marginTopPercent: Int) {
        val widthPercent = percentageWidth / 100f
        val heightPercent = percentageHeight / 100f
        // Uses the whole display's metrics, not the activity window's.
        val metrics = Resources.getSystem().displayMetrics
        val r = Rect(0, 0, metrics.widthPixels, metrics.heightPixels)
        // 根据窗口大小比例进行设置，也可自己指定想要的像素
        val width = if (percentageWidth > 0) r.width() * widthPercent else percentageWidth
        val height = if (percentageHeight > 0) r.height() * heightPercent else percentageHeight

        // 距离顶部距离
        if (marginTopPercent > 0) {
            checkNotNull(dialog).window!!.setGravity(Gravity.TOP or Gravity.CENTER_HORIZONTAL)
            val p = checkNotNull(dialog?.window?.attributes)
            p.x = 0
            p.y = marginTopPercent * r.height() / 100
            dialog?.window?.attributes = p
        }
        dialog?.window?.setLayout(width.toInt(), height.toInt())
    }

    abstract fun initView(view: View)
}
