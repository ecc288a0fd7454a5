package com.obtetec.alateacher.utils

/**
 * 防止按钮快速重复点击
 */
object ButtonUtils {
    private const val DIFF = 1000L
    private var lastClickTime = 0L
    private var lastButtonId = -1

    /**
     * 两次点击间隔小于1秒即为快速点击
     */
    fun isFastDoubleClick(): Boolean {
        return isFastDoubleClick(-1, DIFF)
    }

    fun isFastDoubleClickWithDiff(diff: Long): Boolean {
        return isFastDoubleClick(-1, diff)
    }

    /**
     * Only a second click on the same button within diff milliseconds counts; the time of a fast
     * click is not recorded, so the window runs from the last accepted click.
     */
    fun isFastDoubleClick(buttonId: Int, diff: Long): Boolean {
        val time = System.currentTimeMillis()
        if (lastButtonId == buttonId && time - lastClickTime < diff) {
            return true
        }
        lastClickTime = time
        lastButtonId = buttonId
        return false
    }
}
