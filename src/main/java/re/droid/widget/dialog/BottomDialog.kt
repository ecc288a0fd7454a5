/*
 * Dialog fragment that shows a caller-supplied view in a full-width window anchored to the bottom
 * of the screen. The setCustomView builders store the view and the height mode, and onCreateView
 * hands that view back. Once the window exists, onStart applies the height mode along with
 * gravity, dim, a transparent background and an animation. Values set after onStart take effect
 * only on the next start.
 */
package re.droid.widget.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.annotation.IntDef
import androidx.appcompat.app.AppCompatDialogFragment
import re.droid.R
import re.droid.widget.dialog.BottomDialog.HeightMode.Companion.HEIGHT_MODE_FIXED
import re.droid.widget.dialog.BottomDialog.HeightMode.Companion.HEIGHT_MODE_WRAP_CONTENT

open class BottomDialog : AppCompatDialogFragment() {
    /**
     * 自定义布局
     */
    private var mCustomView: View? = null
    /**
     * 高度模式
     */
    @HeightMode
    var mHeightMode = HEIGHT_MODE_FIXED

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // With no custom view set, the base class decides what view, if any, the dialog gets.
        return mCustomView ?: super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * 设置自定义布局
     */
    fun setCustomView(view: View?): BottomDialog {
        mCustomView = view
        return this
    }

    /**
     * 设置自定义布局
     * @param heightMode 高度模式
     */
    fun setCustomView(view: View?, @HeightMode heightMode: Int): BottomDialog {
        mCustomView = view
        mHeightMode = heightMode
        return this
    }

    /**
     * 设置高度模式
     *
     * @param heightMode [HEIGHT_MODE_FIXED] or [HEIGHT_MODE_WRAP_CONTENT]
     */
    fun setHeightMode(@HeightMode heightMode: Int) {
        mHeightMode = heightMode
    }

    override fun onStart() {
        super.onStart()
        // The window exists only after the dialog has been created, so its layout is applied here
        // rather than at construction; a null dialog or window skips this step.
        dialog?.let {
            it.window?.let { window ->
                configWindow(window)
            }
        }
    }

    private fun configWindow(window: Window) {
        val attributes = window.attributes
        attributes.run {
            gravity = Gravity.BOTTOM
            width = WindowManager.LayoutParams.MATCH_PARENT
            when (mHeightMode) {
                // Half the screen height: a screen 1920 pixels tall gives 960. A mode value other
                // than the two constants leaves the height untouched.
                HEIGHT_MODE_FIXED -> height = resources.displayMetrics.heightPixels / 2
                HEIGHT_MODE_WRAP_CONTENT -> height = WindowManager.LayoutParams.WRAP_CONTENT
            }
        }
        window.run {
            this.attributes = attributes
            setDimAmount(0.2f) // Dim amount

            // 背景透明
            setBackgroundDrawableResource(android.R.color.transparent)
            setWindowAnimations(R.style.Animation_Bottom)   // 弹出动画
        }
    }

    @Retention(AnnotationRetention.RUNTIME)
    @IntDef(HEIGHT_MODE_WRAP_CONTENT, HEIGHT_MODE_FIXED)
    annotation class HeightMode {
        companion object {
            const val HEIGHT_MODE_WRAP_CONTENT = 1
            const val HEIGHT_MODE_FIXED = 2
        }
    }

    companion object {
        fun newInstance(): BottomDialog {
            return BottomDialog()
        }
    }
}
