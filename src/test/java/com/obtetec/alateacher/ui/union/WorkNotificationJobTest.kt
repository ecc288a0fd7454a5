/*
 * Follows a member from the work-notification list to one notification. The list is opened through
 * toWorkNotificationView from a bare host activity, and its adapter data is checked for which
 * notifications reach the member. A search then narrows the list, and the single result opens the
 * detail screen. Each list step waits on the adapter data before asserting.
 */
package com.obtetec.alateacher.ui.union

import android.app.Activity
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import com.obtetec.alateacher.R
import com.obtetec.alateacher.StandIn
import com.obtetec.alateacher.WithStandIn
import com.obtetec.alateacher.ui.toWorkNotificationView
import com.obtetec.alateacher.ui.union.worknotification.WorkNotificationDetailActivity
import com.obtetec.alateacher.ui.union.worknotification.WorkNotificationListActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The member's work notifications (工作通知), searched by title, and one of them. */
@RunWith(RobolectricTestRunner::class)
class WorkNotificationJobTest : WithStandIn() {
    @Test
    fun aMemberSeesTheNotificationsSentToThemOrTheirUnionsAndOpensOne() {
        StandIn.signIn("13800000001")
        // Any set-up activity can be the host, since the navigation only needs an Activity to
        // start from.
        Robolectric.buildActivity(Activity::class.java).setup().get().toWorkNotificationView()
        val list = StandIn.started(WorkNotificationListActivity::class.java)
        StandIn.waitUntil("the notifications") { list.mAdapter.data.isNotEmpty() }
        StandIn.printScreen(list)
        assertEquals("工作通知", list.title)
        // to 张明 himself, to his union 111, to the city union above it; not to 鄞州 nor the one not sent yet
        assertEquals(listOf("工会财务报表报送提醒", "第一中学工会小组长会议通知", "关于开展年度会员信息核对的通知"), list.mAdapter.data.map { it.title })

        // submit is false, so only the text change reaches the search listener. The wait shows the
        // list filters without a submit.
        list.findViewById<SearchView>(R.id.search_view).setQuery("会议", false)
        StandIn.waitUntil("the search result") { list.mAdapter.data.map { it.title } == listOf("第一中学工会小组长会议通知") }

        // Adapter position 0 is the sole search result. Clicking its item view opens the detail
        // screen.
        list.findViewById<RecyclerView>(R.id.rv_list).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val detail = StandIn.started(WorkNotificationDetailActivity::class.java)
        StandIn.printScreen(detail)
        assertEquals("第一中学工会小组长会议通知", detail.findViewById<TextView>(R.id.tv_title).text)
        // The author line shows the sending union's name, and the time is cut to minutes. The body
        // goes through loadDataWithBaseURL, so its HTML is read from the WebView shadow.
        assertEquals("海曙区第一中学工会", detail.findViewById<TextView>(R.id.tv_author).text)
        assertEquals("2024-04-08 16:30", detail.findViewById<TextView>(R.id.tv_time).text)
        assertTrue(shadowOf(detail.findViewById<android.webkit.WebView>(R.id.webview)).lastLoadDataWithBaseURL.data.contains("小组长会议"))
    }
}
