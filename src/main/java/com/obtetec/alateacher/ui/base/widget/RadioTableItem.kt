/*
 * A labelled two-choice row. It inflates table_item_radio, reads the title and both button labels
 * from XML attributes, and exposes the RadioGroup so callers can read or watch the selection.
 */
package com.obtetec.alateacher.ui.base.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.TextView

import com.obtetec.alateacher.R

/**
 * 单选项表格
 */
class RadioTableItem @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    private val title: String?

    private val radioOneText: String?

    private val radioTwoText: String?

    val radioGroup: RadioGroup

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.table_item_radio, this, false)
        addView(view)
        val a = context.theme.obtainStyledAttributes(attrs, R.styleable.RadioTableItem, 0, 0)
        try {
            // These indices are positions in the generated R.styleable.RadioTableItem array: the
            // title is entry 2 and the button labels are entries 0 and 1. Changing the declared
            // attributes can shift them, and an unset attribute gives null, which leaves that text
            // empty.
            title = a.getString(2)
            radioOneText = a.getString(0)
            radioTwoText = a.getString(1)
        } finally {
            a.recycle()
        }
        view.findViewById<TextView>(R.id.tv_title).run {
            text = title
        }
        view.findViewById<RadioButton>(R.id.rb_one).run {
            text = radioOneText
        }
        view.findViewById<RadioButton>(R.id.rb_two).run {
            text = radioTwoText
        }
        radioGroup=view.findViewById(R.id.radioGroup)
    }
}
