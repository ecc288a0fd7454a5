/*
 * A labelled selection row. It inflates table_item_select, sets the label from the title attribute
 * and exposes the value TextView for callers to fill in.
 */
package com.obtetec.alateacher.ui.base.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import android.widget.TextView

import com.obtetec.alateacher.R

/**
 * 选项表格
 */
class SelectTableItem @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    private val title: String?

    val valueTextView: TextView

    init {
        LayoutInflater.from(context).inflate(R.layout.table_item_select, this, false).run {
            addView(this)
            // Inside this run the receiver is the TypedArray, so getString and recycle act on it.
            // Back in the outer run, findViewById searches the inflated row.
            context.theme.obtainStyledAttributes(attrs, R.styleable.SelectTableItem, 0, 0).run {
                try {
                    title = getString(0)
                } finally {
                    recycle()
                }
            }
            findViewById<TextView>(R.id.tv_title).text = title
            valueTextView = findViewById(R.id.tv_value)
        }
    }
}
