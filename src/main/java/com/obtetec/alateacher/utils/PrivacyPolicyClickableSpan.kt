/*
 * A clickable text span that opens the privacy policy view when tapped, with its text white unless
 * another color string is given.
 */
package com.obtetec.alateacher.utils

import android.content.Context
import android.graphics.Color
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.obtetec.alateacher.ui.toPrivacyPolicyView

/**
 * 隐私政策可点击的文字内容
 */
class PrivacyPolicyClickableSpan(private val context: Context, private val textColor: String = "#FFFFFF") : ClickableSpan() {
    override fun onClick(widget: View) {
        context.toPrivacyPolicyView()
    }

    override fun updateDrawState(ds: TextPaint) {
        // The base call applies the link color and underline first; the next line replaces only
        // the color, so the underline stays.
        super.updateDrawState(ds)
        ds.color = Color.parseColor(textColor)
    }
}
