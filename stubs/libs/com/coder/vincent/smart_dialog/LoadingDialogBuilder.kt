// Stand-in for the SmartShow library (com.coder.vincent), for this project's build and tests: a loading box (a
// spinning ProgressBar in a dialog); boxSize 0 is large, 1 middle, 2 small.
package com.coder.vincent.smart_dialog

import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDialog

class LoadingDialogBuilder internal constructor() {
    private var boxSize = 1

    fun config(block: LoadingDialogBuilder.(LoadingDialogBuilder) -> Unit): LoadingDialogBuilder {
        block(this, this)
        return this
    }

    fun boxSize(size: Int) = apply { boxSize = size }

    fun create(context: AppCompatActivity): DialogHandle {
        val dialog = AppCompatDialog(context)
        val sizeDp = when (boxSize) {
            0 -> 96
            1 -> 72
            else -> 48
        }
        val px = (sizeDp * context.resources.displayMetrics.density).toInt()
        val progress = ProgressBar(context).apply { isIndeterminate = true }
        dialog.setContentView(progress, android.view.ViewGroup.LayoutParams(px, px))
        dialog.setCancelable(false)
        return DialogHandle(dialog)
    }
}
