// Stand-in for the SmartShow library (com.coder.vincent), for this project's build and tests: a created dialog.
package com.coder.vincent.smart_dialog

import androidx.appcompat.app.AppCompatDialog

class DialogHandle(private val dialog: AppCompatDialog) {
    val isShowing: Boolean get() = dialog.isShowing

    fun show() = dialog.show()

    fun dismiss() = dialog.dismiss()
}
