/*
 * Opens the education window list, checks the combined list, then each tab's filtered list, and
 * opens the first article of the museum tab. shows waits until the adapter's titles equal the
 * given titles in order. The detail's picture is checked in the HTML the WebView shadow records.
 */
package com.obtetec.alateacher.ui.teachwindow

import android.app.Activity
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.obtetec.alateacher.R
import com.obtetec.alateacher.StandIn
import com.obtetec.alateacher.WithStandIn
import com.obtetec.alateacher.ui.toTeachWindowListView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The education window (教育之窗) with its header and its two tabs, and an article of one of them. */
@RunWith(RobolectricTestRunner::class)
class TeachWindowJobTest : WithStandIn() {
    /**
     * The message is a lambda, so on failure it names the titles the list held then.
     */
    private fun shows(list: TeachWindowListActivity, vararg titles: String) =
        StandIn.waitUntil({ "${titles.toList()}, not ${list.mAdapter.data.map { it.title }}" }) { list.mAdapter.data.map { it.title } == titles.toList() }

    @Test
    fun theEducationWindowListsBothKindsAndEachTabItsOwn() {
        StandIn.signIn()
        Robolectric.buildActivity(Activity::class.java).setup().get().toTeachWindowListView()
        val list = StandIn.started(TeachWindowListActivity::class.java)
        assertEquals("教育之窗", list.title)
        // The combined list interleaves both kinds in the order the server returns them.
        shows(list, "师铎：讲台上的接力", "教育博物馆：百年前的课本", "师铎：一位老校长的教育手记", "教育博物馆：老式算盘与计算尺")

        list.findViewById<RadioButton>(R.id.rb_shiduo).performClick()
        shows(list, "师铎：讲台上的接力", "师铎：一位老校长的教育手记")
        // The category header follows the selected tab.
        assertEquals("师铎", list.findViewById<TextView>(R.id.tv_category).text)

        list.findViewById<RadioButton>(R.id.rb_teach_museum).performClick()
        shows(list, "教育博物馆：百年前的课本", "教育博物馆：老式算盘与计算尺")
        StandIn.printScreen(list)

        // Position 0 is the first museum article once that tab is selected.
        list.findViewById<RecyclerView>(R.id.rv_list).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val detail = StandIn.started(TeachWindowDetailActivity::class.java)
        StandIn.printScreen(detail)
        assertEquals("教育之窗", detail.title)
        assertEquals("教育博物馆", detail.findViewById<TextView>(R.id.tv_type).text)
        assertEquals("2024-03-01", detail.findViewById<TextView>(R.id.tv_time).text)
        val html = shadowOf(detail.findViewById<android.webkit.WebView>(R.id.webview)).lastLoadDataWithBaseURL.data
        // The article's picture link is based on StandIn's server URL.
        assertTrue(html.contains("${StandIn.server.baseUrl()}/stand-in/img/museum-1.png"))
    }
}
