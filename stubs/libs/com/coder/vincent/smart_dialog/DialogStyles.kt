// Stand-in for the SmartShow library (com.coder.vincent), for this project's build and tests: applies a TextStyle
// to a text view of a shown dialog.
package com.coder.vincent.smart_dialog

import android.graphics.Typeface
import android.util.TypedValue
import android.widget.TextView
import com.coder.vincent.series.common_lib.bean.TextStyle

internal object DialogStyles {
    fun apply(view: TextView?, style: TextStyle?) {
        if (view == null || style == null) return
        view.setTextColor(style.color)
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, style.sizeSp)
        view.setTypeface(view.typeface, if (style.bold) Typeface.BOLD else Typeface.NORMAL)
    }
}
