/*
 * Horizontal, non-reversed list layout that reports no horizontal scrolling, so the list is moved
 * by code rather than by swipes.
 */
package com.obtetec.alateacher.ui.quiz.detail

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager

class HorizontalLayoutManager(activity: FragmentActivity?) :
    LinearLayoutManager(activity, HORIZONTAL, false) {
    override fun canScrollHorizontally(): Boolean {
        return false
    }
}
