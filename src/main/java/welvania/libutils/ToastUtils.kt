/*
 * Shows toasts through SmartToast at the top, center or bottom of the screen. Short overloads pass
 * text or string-resource ids to two private showToast methods, which pick the show call from
 * ToastPosition. Styled overloads first set background, icon and icon placement. Two emotion-style
 * helpers show a success toast on a fixed background.
 */
package welvania.libutils

import android.graphics.Color

import com.coder.vincent.smart_toast.SmartToast

object ToastUtils {
    /**
     * The plain overloads use center placement by default.
     */
    fun showToast(msg: CharSequence?) {
        showToast(msg, ToastPosition.Center)
    }

    fun showToast(msgRes: Int) {
        showToast(msgRes, ToastPosition.Center)
    }

    fun showBottomToast(msg: CharSequence?) {
        showToast(msg, ToastPosition.Bottom)
    }

    fun showBottomToast(msgRes: Int) {
        showToast(msgRes, ToastPosition.Bottom)
    }

    /**
     * 在顶部显示 toast
     */
    fun showTopToast(msg: CharSequence?) {
        showToast(msg, ToastPosition.Top)
    }

    /**
     * 在顶部显示 toast
     */
    fun showTopToast(msgRes: Int) {
        showToast(msgRes, ToastPosition.Top)
    }

    private fun showToast(msg: CharSequence?, toastPosition: ToastPosition) {
        // Null text is ignored and shows nothing.
        msg?.let {
            SmartToast.classic().run {
                when (toastPosition) {
                    ToastPosition.Top -> showAtTop(it)
                    ToastPosition.Center -> showInCenter(it)
                    // Bottom placement uses the plain show call.
                    ToastPosition.Bottom -> show(it)
                }
            }
        }
    }

    private fun showToast(msgRes: Int, toastPosition: ToastPosition) {
        // Resource ids cannot be null, so this overload has no guard.
        SmartToast.classic().run {
            when (toastPosition) {
                ToastPosition.Top -> showAtTop(msgRes)
                ToastPosition.Center -> showInCenter(msgRes)
                ToastPosition.Bottom -> show(msgRes)
            }
        }
    }

    fun showBottomToast(msg: CharSequence, bgColor: Int, iconRes: Int, iconSizeDp: Float, iconPosition: Int) {
        showToast(msg, bgColor, iconRes, iconSizeDp, iconPosition, ToastPosition.Bottom)
    }

    fun showCenterToast(msg: CharSequence, bgColor: Int, iconRes: Int, iconSizeDp: Float, iconPosition: Int) {
        showToast(msg, bgColor, iconRes, iconSizeDp, iconPosition, ToastPosition.Center)
    }

    fun showTopToast(msg: CharSequence, bgColor: Int, iconRes: Int, iconSizeDp: Float, iconPosition: Int) {
        showToast(msg, bgColor, iconRes, iconSizeDp, iconPosition, ToastPosition.Top)
    }

    /**
     * Applies the background color, icon resource, icon size in dp and icon position, then shows
     * the text at the chosen position, center by default.
     */
    fun showToast(
        msg: CharSequence,
        bgColor: Int,
        iconRes: Int,
        iconSizeDp: Float,
        iconPosition: Int,
        toastPosition: ToastPosition = ToastPosition.Center,
    ) {
        SmartToast.classic().config()
            .backgroundColor(bgColor)
            .iconResource(iconRes)
            .iconSizeDp(iconSizeDp)
            .iconPosition(iconPosition)
            .apply()
            .run {
                when (toastPosition) {
                    ToastPosition.Top -> showAtTop(msg)
                    ToastPosition.Center -> showInCenter(msg)
                    ToastPosition.Bottom -> show(msg)
                }
            }
    }

    /**
     * Shows the message through the emotion toast's success call on a fixed background color.
     */
    fun showSuccessToast(message: String) {
        SmartToast.emotion().config()
            .backgroundColor(Color.parseColor("#cc000000"))
            .apply()
            .run {
                success(message)
            }
    }

    /**
     * Like showSuccessToast, but also sets the caller's icon resource.
     */
    fun showIconToast(iconRes: Int, message: String) {
        SmartToast.emotion().config()
            .iconResource(iconRes)
            .backgroundColor(Color.parseColor("#cc000000"))
            .apply()
            .run {
                success(message)
            }
    }
}
