/*
 * Checks that the list screen's four filter popups narrow the member's activities. Each pick sends
 * a new request, and the test waits until the shown rows match the expected titles. Picks are made
 * one after another and the row sets shrink, for example from two ended rows to one, so a pick
 * changes one filter while the others keep their choices.
 */
package com.obtetec.alateacher.ui.csactivity

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.obtetec.alateacher.R
import com.obtetec.alateacher.StandIn
import com.obtetec.alateacher.WithStandIn
import com.obtetec.alateacher.ui.csactivity.list.CSActActivity
import com.obtetec.alateacher.ui.toCSActListView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The activity list's four filters: each choice goes into the list's request and the stand-in narrows the member's activities by it. */
@RunWith(RobolectricTestRunner::class)
class CSActListFilterTest : WithStandIn() {
    /** Opens a filter's popup and picks a choice. */
    private fun pick(list: CSActActivity, filter: Int, choice: String) {
        list.findViewById<View>(filter).performClick()
        // The filter's choices sit in the popup Robolectric recorded last, not among the
        // activity's own views.
        val rv = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<RecyclerView>(R.id.rv)
        // A RecyclerView creates row views only when it is laid out, so it is measured and laid
        // out at a fixed 1080 by 2000 before the choices are searched.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 2000)
        CSActScreens.all(rv, TextView::class.java).first { it.text == choice }.performClick()
    }

    /**
     * The failure message is passed as a lambda, so it can report the titles shown at that moment.
     */
    private fun assertRows(list: CSActActivity, vararg titles: String) =
        StandIn.waitUntil({ "${titles.toList()}, shown: ${CSActScreens.rowTitles(list)}" }) { CSActScreens.rowTitles(list) == titles.toList() }

    @Test
    fun theFiltersNarrowTheListThroughTheRequest() {
        StandIn.signIn("13800000006")
        RuntimeEnvironment.getApplication().toCSActListView()
        val list = StandIn.started(CSActActivity::class.java)
        // All nine activities are listed before any filter is picked.
        assertEquals(9, CSActScreens.rowTitles(list).size)

        // one choice at a time, as a member picks them, each answered before the next
        pick(list, R.id.ll_act_filter, "活动已结束")
        assertRows(list, "校园摄影展", "教工合唱比赛")
        assertEquals("活动已结束", list.findViewById<TextView>(R.id.tv_act_filter).text.toString())
        pick(list, R.id.ll_leave_filter, "已请假")
        assertRows(list, "教工合唱比赛")
        pick(list, R.id.ll_leave_filter, "未请假")
        assertRows(list, "校园摄影展")
        pick(list, R.id.ll_act_filter, "活动进行中")
        assertRows(list, "四明山登山", "教工趣味运动会")
        pick(list, R.id.ll_signin_filter, "已签到")
        assertRows(list, "四明山登山")
        // Choosing 全部 clears the sign-in filter, so the in-progress pair returns.
        pick(list, R.id.ll_signin_filter, "全部")
        assertRows(list, "四明山登山", "教工趣味运动会")
        pick(list, R.id.ll_apply_filter, "未报名")
        assertRows(list, "教工趣味运动会")
    }
}
