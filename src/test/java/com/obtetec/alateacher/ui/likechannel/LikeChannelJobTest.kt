/*
 * Drives LikeChannelActivity and SupportTeacherReadActivity under Robolectric, opening each
 * through its navigation extension and then calling the WebView's "Native" JavaScript interface
 * directly, as the loaded page would. Each message is a JSON string with a method name; for
 * navigateTo its data field is itself a JSON string, so it is nested and escaped. Outcomes are
 * read back from the shadow WebView (the last loaded URL and the last evaluated
 * javascript:callBack) and from the application's queue of started activities, which next() drains
 * one launch at a time. Every test signs a member in through StandIn before opening a screen.
 */
package com.obtetec.alateacher.ui.likechannel

import android.app.Activity
import android.content.Intent
import android.webkit.WebView
import com.obtetec.alateacher.R
import com.obtetec.alateacher.StandIn
import com.obtetec.alateacher.WithStandIn
import com.obtetec.alateacher.WeChatStandIn
import com.obtetec.alateacher.ui.base.webview.WebViewActivity
import com.obtetec.alateacher.ui.csactivity.detail.CSActDetailActivity
import com.obtetec.alateacher.ui.csactivity.list.CSActActivity
import com.obtetec.alateacher.ui.login.LoginActivity
import com.obtetec.alateacher.ui.lottery.LotteryActivity
import com.obtetec.alateacher.ui.support.SupportTeacherReadActivity
import com.obtetec.alateacher.ui.support.communication.CommunicationListActivity
import com.obtetec.alateacher.ui.support.insurance.InsuranceListActivity
import com.obtetec.alateacher.ui.toLikeChannelView
import com.obtetec.alateacher.ui.toTeacherReadView
import java.net.URL
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The like channel (点赞频道) page and its `Native` bridge; 惠师悦读 carries the same bridge. */
@RunWith(RobolectricTestRunner::class)
class LikeChannelJobTest : WithStandIn() {
    /**
     * A getter, so each use asks Robolectric for the application of the test that is running.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Builds and resumes a bare Activity only as a context for the navigation extension; the
     * screen returned is the one StandIn.started finds for type, and the host activity is not
     * kept.
     */
    private fun <T : Activity> open(type: Class<T>, navigate: Activity.() -> Unit): T {
        Robolectric.buildActivity(Activity::class.java).setup().get().navigate()
        return StandIn.started(type)
    }

    private fun openLikeChannel() = open(LikeChannelActivity::class.java) { toLikeChannelView() }

    /** The bridge the screen registered, called as the page calls it. */
    private fun Activity.post(message: String) =
        (shadowOf(findViewById<WebView>(R.id.webview)).getJavascriptInterface("Native") as LikeChannelKit).postMessage(message)

    /**
     * Waits because a launch can land after the bridge call has returned; peeking leaves the
     * intent queued, and nextStartedActivity then removes it, so the next call sees only a later
     * launch.
     */
    private fun next(): Intent {
        StandIn.waitUntil("a screen") { shadowOf(app).peekNextStartedActivity() != null }
        return shadowOf(app).nextStartedActivity
    }

    @Test
    fun theLikeChannelPageGetsTheMemberAndCanAskForLoginAndClose() {
        // The token is kept to compare with the one getInfo hands to the page.
        val token = StandIn.signIn("13800000001").token
        val screen = openLikeChannel()
        val webView = screen.findViewById<WebView>(R.id.webview)
        val url = "${StandIn.server.baseUrl()}/h5/#/like-station"
        assertEquals("点赞频道", screen.title)
        assertEquals(url, shadowOf(webView).lastLoadedUrl)
        // Fetches the same URL from the StandIn server to show that the page the WebView loaded is
        // actually served.
        assertTrue(URL(url).readText().contains("like-station"))

        screen.post("""{"method":"getInfo"}""")
        // getInfo answers by evaluating script in the WebView rather than by a return value, so
        // the test polls the last evaluated script until the callBack call shows up.
        StandIn.waitUntil("the page's callBack") { shadowOf(webView).lastEvaluatedJavascript?.startsWith("javascript:callBack(") == true }
        // Strips the call wrapper to leave the JSON argument, e.g. javascript:callBack({...})
        // becomes {...}.
        val info = JSONObject(shadowOf(webView).lastEvaluatedJavascript.removePrefix("javascript:callBack(").removeSuffix(")"))
        assertEquals("张明", info.getString("username"))
        assertEquals(token, info.getString("token"))
        assertTrue(info.getString("macAddress").isNotEmpty())

        screen.post("""{"method":"login"}""")
        // login starts LoginActivity without finishing the channel; only the later close message
        // finishes it.
        assertEquals(LoginActivity::class.java.name, next().component?.className)
        screen.post("""{"method":"close"}""")
        assertTrue(screen.isFinishing)
    }

    @Test
    fun teacherReadingCarriesTheSameBridge() {
        StandIn.signIn("13800000002")
        val screen = open(SupportTeacherReadActivity::class.java) { toTeacherReadView() }
        assertEquals("悦享阅读", screen.title)
        assertEquals("${StandIn.server.baseUrl()}/h5/#/teacher-reading-1", shadowOf(screen.findViewById<WebView>(R.id.webview)).lastLoadedUrl)
        // Type 1 with the name 保险 selects InsuranceListActivity, the same mapping the like channel
        // uses further down.
        screen.post("""{"method":"navigateTo","data":"{\"type\":1,\"url\":\"保险\"}"}""")
        assertEquals(InsuranceListActivity::class.java.name, next().component?.className)
    }

    /** navigateTo: type 1 names a native screen (some with an id), type 2 a web page, type 3 a WeChat mini program. */
    @Test
    fun navigateToOpensTheScreenItNames() {
        StandIn.signIn("13800000001")
        val screen = openLikeChannel()
        // Returns null when the message started nothing, as for type 3 without WeChat, which only
        // toasts; peeking first keeps next() from waiting for a launch that never comes.
        fun navigate(data: String): Intent? {
            screen.post(JSONObject().put("method", "navigateTo").put("data", data).toString())
            return shadowOf(app).peekNextStartedActivity()?.let { next() }
        }
        // Sent before WeChatStandIn.install(), so this call is expected to show the toast instead
        // of starting anything.
        navigate("""{"type":3,"id":"gh_reading"}""")
        StandIn.waitUntil("the toast") { ShadowToast.getTextOfLatestToast() == "没有安装微信,请先安装微信!" }
        WeChatStandIn.install()
        assertEquals(CommunicationListActivity::class.java.name, navigate("""{"type":1,"url":"通信"}""")!!.component?.className)
        assertEquals(InsuranceListActivity::class.java.name, navigate("""{"type":1,"url":"保险"}""")!!.component?.className)
        navigate("""{"type":1,"url":"惠师悦读"}""")!!.let {
            assertEquals(SupportTeacherReadActivity::class.java.name, it.component?.className)
            assertEquals("${StandIn.server.baseUrl()}/h5/#/teacher-reading-1", it.getStringExtra("url"))
        }
        // This name opens the generic WebViewActivity on a join-teachers page whose URL carries
        // the member's token.
        navigate("""{"type":1,"url":"金融服务"}""")!!.let {
            assertEquals(WebViewActivity::class.java.name, it.component?.className)
            assertTrue(it.getStringExtra("url")!!.contains("#/join-teachers?token="))
        }
        navigate("""{"type":1,"url":"百宝箱","id":"7"}""")!!.let {
            assertEquals(LotteryActivity::class.java.name, it.component?.className)
            assertEquals("7", it.getStringExtra("lottery_id"))
        }
        // The same name selects two screens: with no id the activity list, with an id (next call)
        // the detail screen, which receives that id as bk_act_id.
        assertEquals(CSActActivity::class.java.name, navigate("""{"type":1,"url":"文体活动"}""")!!.component?.className)
        navigate("""{"type":1,"url":"文体活动","id":"5"}""")!!.let {
            assertEquals(CSActDetailActivity::class.java.name, it.component?.className)
            assertEquals("5", it.getStringExtra("bk_act_id"))
        }
        navigate("""{"type":2,"url":"https://news.example/a","title":"新闻"}""")!!.let {
            assertEquals(WebViewActivity::class.java.name, it.component?.className)
            assertEquals("https://news.example/a", it.getStringExtra("url"))
            assertEquals("新闻", it.getStringExtra("title"))
        }
        // Now that WeChat is installed, the request is recorded by WeChatStandIn as a pair of path
        // and arguments, and the id is the argument at index 1.
        navigate("""{"type":3,"id":"gh_reading"}""")
        assertEquals("/launchWXMiniprogram", WeChatStandIn.requests.last().first)
        assertEquals("gh_reading", WeChatStandIn.requests.last().second[1])
    }
}
