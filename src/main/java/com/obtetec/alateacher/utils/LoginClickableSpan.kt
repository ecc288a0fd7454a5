/*
 * A clickable text span that opens the login view when tapped and draws its text in a color given
 * as a string such as "#FF0000".
 */
package com.obtetec.alateacher.utils

import android.content.Context
import android.graphics.Color
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.obtetec.alateacher.ui.toLoginView

class LoginClickableSpan(private val context: Context, private val textColor: String): ClickableSpan() {
    override fun onClick(widget: View) {
        context.toLoginView()
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        // parseColor throws IllegalArgumentException for an unparsable string, and this surfaces
        // at draw time, not at construction.
        ds.color = Color.parseColor(textColor)
    }
}
