/*
 * A CircleLayout preset for the floating menu. It sets the layout's direction to -1, pads all four
 * sides by float_menu_padding and draws the float_circle_menu_bg background.
 */
package com.obtetec.alateacher.ui.base.widget

import android.content.Context
import android.util.AttributeSet

import androidx.core.content.res.ResourcesCompat

import com.obtetec.alateacher.R

import io.github.francoiscampbell.circlelayout.CircleLayout

/**
 * 折叠菜单容器
 */
class CircleMenuLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CircleLayout(context, attrs, defStyleAttr) {

    init {
        direction = -1
        // getDimensionPixelSize rounds the dimension to whole pixels, and the same value pads
        // every side.
        val padding =
            resources.getDimensionPixelSize(R.dimen.float_menu_padding)
        // 设置菜单的大小
        setPadding(padding, padding, padding, padding)
        // 设置菜单的背景
        background =
            ResourcesCompat.getDrawable(resources, R.drawable.float_circle_menu_bg, null)

    }
}
