// Stand-in for the SmartShow library (com.coder.vincent), for this project's build and tests: a confirm dialog
// (androidx AlertDialog) with title, message and confirm/cancel buttons. A button calls its listener with the
// dialog (the listener dismisses it); a button without a listener just dismisses the dialog.
package com.coder.vincent.smart_dialog

import android.content.DialogInterface
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDialog
import com.coder.vincent.series.common_lib.bean.TextStyle

class EnsureDialogBuilder internal constructor() {
    private var title: CharSequence? = null
    private var titleStyle: TextStyle? = null
    private var message: CharSequence? = null
    private var messageStyle: TextStyle? = null
    private var confirmLabel: CharSequence = "确定"
    private var confirmLabelStyle: TextStyle? = null
    private var cancelLabel: CharSequence = "取消"
    private var cancelLabelStyle: TextStyle? = null
    private var confirmListener: ((AppCompatDialog) -> Unit)? = null
    private var cancelListener: ((AppCompatDialog) -> Unit)? = null

    fun config(block: EnsureDialogBuilder.(EnsureDialogBuilder) -> Unit): EnsureDialogBuilder {
        block(this, this)
        return this
    }

    fun title(text: CharSequence) = apply { title = text }

    fun titleStyle(style: TextStyle) = apply { titleStyle = style }

    fun message(text: CharSequence) = apply { message = text }

    fun messageStyle(style: TextStyle) = apply { messageStyle = style }

    fun confirmBtnLabel(text: CharSequence) = apply { confirmLabel = text }

    fun confirmBtnLabelStyle(style: TextStyle) = apply { confirmLabelStyle = style }

    fun cancelBtnLabel(text: CharSequence) = apply { cancelLabel = text }

    fun cancelBtnLabelStyle(style: TextStyle) = apply { cancelLabelStyle = style }

    fun confirmBtnListener(listener: (AppCompatDialog) -> Unit) = apply { confirmListener = listener }

    fun cancelBtnListener(listener: (AppCompatDialog) -> Unit) = apply { cancelListener = listener }

    fun create(context: AppCompatActivity): DialogHandle {
        val dialog = AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(confirmLabel, null)
            .setNegativeButton(cancelLabel, null)
            .create()
        val confirm = confirmListener
        val cancel = cancelListener
        dialog.setOnShowListener {
            DialogStyles.apply(dialog.findViewById(androidx.appcompat.R.id.alertTitle), titleStyle)
            DialogStyles.apply(dialog.findViewById<TextView>(android.R.id.message), messageStyle)
            val positive = dialog.getButton(DialogInterface.BUTTON_POSITIVE)
            val negative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE)
            DialogStyles.apply(positive, confirmLabelStyle)
            DialogStyles.apply(negative, cancelLabelStyle)
            positive.setOnClickListener { if (confirm != null) confirm(dialog) else dialog.dismiss() }
            negative.setOnClickListener { if (cancel != null) cancel(dialog) else dialog.dismiss() }
        }
        return DialogHandle(dialog)
    }
}
