/*
 * Builds one profile row by inflating view_profile_item into this RelativeLayout and styling it
 * once, in init, from ProfileItemView attributes: title text, leading icon, typeface, text color
 * and divider visibility. The attribute array is read and recycled before any child view is
 * touched. Afterwards the only mutable part is the unread badge, which callers update through
 * setUnreadNum.
 */
package com.obtetec.alateacher.ui.mine.widget

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.obtetec.alateacher.R
import com.obtetec.alateacher.utils.AlaStringUtils

class OptionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    private val tvUnreadNum: TextView

    private val text: String?
    private val icon: Drawable?
    private val isLastItem: Boolean
    private var fontStyleIndex: Int = -1
    private val fontColor: ColorStateList?

    init {
        val view: View =
            LayoutInflater.from(context).inflate(R.layout.view_profile_item, this, false)
        addView(view)

        val a: TypedArray =
            context.theme.obtainStyledAttributes(attrs, R.styleable.ProfileItemView, 0, 0)
        try {
            // Indices into the ProfileItemView styleable
            text = a.getString(4)
            icon = a.getDrawable(2)
            isLastItem = a.getBoolean(3, false)
            fontStyleIndex = a.getInt(0, -1)
            fontColor = a.getColorStateList(1)
        } finally {
            // The TypedArray is recycled in finally, so it is released even if reading an
            // attribute throws.
            a.recycle()
        }
        tvUnreadNum = view.findViewById(R.id.tv_unread_num)
        val tvProfileTitle = view.findViewById<TextView>(R.id.tv_profile_item)
        tvProfileTitle.text = text

        // Index 0 and the default -1 leave the layout's typeface untouched. Index 1 gives bold,
        // and any other positive value, such as 2, gives normal.
        if (fontStyleIndex > 0) {
            setTypefaceFromAttrs(
                tvProfileTitle,
                fontStyleIndex
            );
        }
        if (fontColor != null) {
            tvProfileTitle.setTextColor(fontColor);
        }
        tvProfileTitle.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null)
        // The divider is removed with GONE on the last item, so it also takes no space.
        view.findViewById<View>(R.id.view_line).visibility =
            if (isLastItem) View.GONE else View.VISIBLE
    }

    private fun setTypefaceFromAttrs(textView: TextView, styleIndex: Int) {
        textView.typeface = Typeface.DEFAULT
        if (styleIndex == 1) {
            textView.setTypeface(null, Typeface.BOLD)
        } else {
            textView.setTypeface(null, Typeface.NORMAL)
        }
    }

    /**
     * Passes the badge TextView and the count to AlaStringUtils.setUnReadRedPoint, which decides
     * how the count is shown.
     */
    fun setUnreadNum(num: Int) {
        AlaStringUtils.setUnReadRedPoint(tvUnreadNum, num)
    }

}
