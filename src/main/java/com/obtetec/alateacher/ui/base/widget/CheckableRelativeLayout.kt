/*
 * A RelativeLayout that keeps a checked flag, exposes it through Checkable, and adds
 * android:state_checked to its drawable state so state-list drawables can react. Every change goes
 * through setChecked, which refreshes the drawable state and notifies one optional listener.
 */
package com.obtetec.alateacher.ui.base.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Checkable
import android.widget.RelativeLayout

import com.obtetec.alateacher.R

/**
 * 可选择RelativeLayout
 */
class CheckableRelativeLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr, defStyleRes), Checkable {

    companion object {
        private val CHECKED_STATE_SET = intArrayOf(android.R.attr.state_checked)
    }

    interface OnCheckedChangeListener {
        fun onCheckedChanged(checkableView: View, isChecked: Boolean)
    }

    private var mChecked = false

    private var mOnCheckedChangeListener: OnCheckedChangeListener? = null

    fun setOnCheckedChangeListener(listener: OnCheckedChangeListener) {
        mOnCheckedChangeListener = listener
    }

    override fun setChecked(checked: Boolean) {
        // Setting the same value again does nothing: there is no redraw and no listener call.
        if (checked != mChecked) {
            mChecked = checked
            refreshDrawableState()
            mOnCheckedChangeListener?.onCheckedChanged(this@CheckableRelativeLayout, mChecked)
        }
    }

    override fun isChecked(): Boolean {
        return mChecked
    }

    override fun toggle() {
        isChecked = !mChecked
    }

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // Reserve room for the extra state so merging it into the array cannot overflow it.
        val drawableState = super.onCreateDrawableState(extraSpace + CHECKED_STATE_SET.size)
        if (isChecked) {
            mergeDrawableStates(drawableState, CHECKED_STATE_SET)
        }
        return drawableState
    }

    /**
     * This block runs after mChecked is initialized to false, so the XML value is compared against
     * false and only true triggers a change. The listener is still null at this point.
     */
    init {
        val a =
            context.theme.obtainStyledAttributes(attrs, R.styleable.CheckableRelativeLayout, 0, 0)
        try {
            isChecked = a.getBoolean(0, false)
        } finally {
            a.recycle()
        }
    }
}
