/*
 * Base for the floating menus: a borderless dialog fragment shaped as a square of
 * float_menu_diameter, dimmed behind and placed over an anchor view. onCreate picks the style.
 * onStart sizes the window, makes its background transparent and then calls setDialogPosition,
 * which reads the anchor's window location.
 */
package com.obtetec.alateacher.ui.main.widget

import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.view.Window
import androidx.fragment.app.DialogFragment
import com.obtetec.alateacher.R

/**
 * A menu recreated by the fragment manager, after a rotation or a process restore, has no anchor
 * view and closes.
 */
abstract class FloatMenuDialog(private val layoutRes: Int, private val anchorView: View?) : DialogFragment(layoutRes) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.DialogFragmentUnFullScreen)
    }

    override fun onStart() {
        super.onStart()

        val window = dialog?.window
        val params = window?.attributes!!
        params.width = resources.getDimensionPixelOffset(R.dimen.float_menu_diameter)
        params.height = resources.getDimensionPixelOffset(R.dimen.float_menu_diameter)
        params.dimAmount = 0.4f
        window?.attributes = params
        window?.setBackgroundDrawableResource(android.R.color.transparent)

        this.setDialogPosition()
    }

    private fun setDialogPosition() {
        // With no anchor the dialog is dismissed and no position is set.
        val anchorView = anchorView ?: return dismissAllowingStateLoss()
        val loc = IntArray(2)
        anchorView.getLocationInWindow(loc)
        val anchorX = loc[0]
        val anchorY = loc[1]

        val dialog = dialog!!
        val window = dialog.window!!

        val statusBarHeight = getStatusBarHeight(window, requireContext())

        window.setGravity(293601339)
        val params = window.attributes
        // The offsets move the menu so its centre meets the anchor's centre. For example, diameter
        // 300, anchor x 100 and width 60 give 100 - (150 - 30) = -20. The y offset works the same
        // way and also subtracts the status bar height.
        params.x = anchorX - (resources.getDimensionPixelOffset(R.dimen.float_menu_diameter) / 2 - anchorView.width / 2)
        params.y = anchorY - (resources.getDimensionPixelOffset(R.dimen.float_menu_diameter) / 2 - anchorView.height / 2) - statusBarHeight
        window.attributes = params

        if (params.x < 0) {
            // 超出左边界
            view?.translationX = params.x.toFloat()
        }
    }

    private fun getStatusBarHeight(window: Window, context: Context): Int {
        val frame = Rect()
        window.decorView.getWindowVisibleDisplayFrame(frame)
        var statusHeight = frame.top
        // When the visible frame's top is 0, the platform status_bar_height dimension is used
        // instead. If that resource is missing, the result stays 0.
        if (statusHeight == 0) {
            val resourceId = context.resources.getIdentifier("status_bar_height", "dimen", "android")
            if (resourceId > 0) {
                statusHeight = context.resources.getDimensionPixelSize(resourceId)
            }
        }
        return statusHeight
    }
}
