/*
 * A labelled text-input row. It inflates table_item_input, sets the label from the InputTableItem
 * title attribute and exposes the row's EditText so callers read and set the value directly.
 */
package com.obtetec.alateacher.ui.base.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView

import com.obtetec.alateacher.R

/**
 * 文本输入表格
 */
class InputTableItem @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    private val title: String?

    val valueEditText: EditText

    init {
        // The row is inflated with attachToRoot false and then added, so it keeps the layout
        // params generated from its own XML root.
        val view = LayoutInflater.from(context).inflate(R.layout.table_item_input, this, false)
        addView(view)
        val a = context.theme.obtainStyledAttributes(attrs, R.styleable.InputTableItem, 0, 0)
        try {
            title = a.getString(0)
        } finally {
            a.recycle()
        }
        view.findViewById<TextView>(R.id.tv_title).text= title
        valueEditText=view.findViewById(R.id.et_value)
    }
}
