/*
 * A clickable text span that opens the user agreement view when tapped, drawn white unless another
 * color string is given.
 */
package com.obtetec.alateacher.utils

import android.content.Context
import android.graphics.Color
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.obtetec.alateacher.ui.toUserAgreementView

/**
 * 用户协议可点击的文字内容
 */
class UserAgreementClickableSpan(private val context: Context, private val textColor: String = "#FFFFFF") : ClickableSpan() {
    override fun onClick(widget: View) {
        context.toUserAgreementView()
    }

    override fun updateDrawState(ds: TextPaint) {
        // Keeps the base underline and link styling, then overrides the color; a malformed color
        // string throws when the span is drawn.
        super.updateDrawState(ds)
        ds.color = Color.parseColor(textColor)
    }
}
