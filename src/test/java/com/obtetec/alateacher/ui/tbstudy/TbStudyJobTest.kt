/*
 * Opens the union news list from a bare Activity, checks its titles in the asserted order, narrows
 * it by a search and opens the one result. The detail is checked through Robolectric's WebView
 * shadow, which records the HTML given to loadDataWithBaseURL and the JavaScript interfaces
 * registered. The large picture is opened by calling that interface object directly, since the
 * page's script does not run.
 */
package com.obtetec.alateacher.ui.tbstudy

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import com.obtetec.alateacher.R
import com.obtetec.alateacher.StandIn
import com.obtetec.alateacher.WithStandIn
import com.obtetec.alateacher.ui.base.webview.DefaultWebViewClient
import com.obtetec.alateacher.ui.toUnionVoiceListView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Union news (工会之声) from the main screen's entry, its search, and an article with its pictures. */
@RunWith(RobolectricTestRunner::class)
class TbStudyJobTest : WithStandIn() {
    private fun titles(list: TbStudyListActivity) = list.mAdapter.data.map { it.title }

    @Test
    fun unionNewsListsThePublishedArticlesNewestFirstAndOpensOneWithItsPictures() {
        StandIn.signIn()
        Robolectric.buildActivity(Activity::class.java).setup().get().toUnionVoiceListView()
        val list = StandIn.started(TbStudyListActivity::class.java)
        StandIn.waitUntil("the articles") { list.mAdapter.data.isNotEmpty() }
        assertEquals("工会之声", list.title)
        assertEquals(listOf("海曙区教育工会开展春季健步走活动", "市教育工会召开年度工作会议", "教师节慰问工作安排"), titles(list))

        list.findViewById<SearchView>(R.id.search_view).setQuery("健步走", false)
        // The query is set without submitting, and the list itself narrows to the one matching
        // article.
        StandIn.waitUntil("the search result") { list.mAdapter.data.size == 1 }
        StandIn.printScreen(list)

        val rv = list.findViewById<RecyclerView>(R.id.rv_list)
        // After the search, position 0 is the only remaining article.
        rv.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val detail = StandIn.started(TbStudyDetailActivity::class.java)
        StandIn.printScreen(detail)
        assertEquals("工会之声", detail.title)
        assertEquals("海曙区教育工会开展春季健步走活动", detail.findViewById<TextView>(R.id.tv_title).text)
        assertEquals("2024-04-02 15:00:00", detail.findViewById<TextView>(R.id.tv_time).text)
        val webView = detail.findViewById<android.webkit.WebView>(R.id.webview)
        // Picture links in the article are expected to point at StandIn's server base URL.
        val image = "${StandIn.server.baseUrl()}/stand-in/img/article-2.png"
        assertTrue(shadowOf(webView).lastLoadDataWithBaseURL.data.contains(image))

        (shadowOf(webView).getJavascriptInterface("jsCallJavaObj") as DefaultWebViewClient.JsCallJavaObj).showBigImg(image)
        StandIn.waitUntil("the large picture") { detail.findViewById<View>(R.id.photo_view).visibility == View.VISIBLE }
    }
}
