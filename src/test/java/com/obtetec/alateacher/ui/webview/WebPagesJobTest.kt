/*
 * Opens each in-app web page through its navigation extension and checks the WebViewActivity it
 * starts. The checks cover the screen title, the URL the WebView last loaded, and that the same
 * URL answers over HTTP with an HTML page. A second test gives the HTML screen inline content and
 * reads it back from the WebView's loadDataWithBaseURL call.
 */
package com.obtetec.alateacher.ui.webview

import android.app.Activity
import android.webkit.WebView
import com.obtetec.alateacher.R
import com.obtetec.alateacher.StandIn
import com.obtetec.alateacher.WithStandIn
import com.obtetec.alateacher.ui.base.SimpleHtmlViewActivity
import com.obtetec.alateacher.ui.base.webview.WebViewActivity
import com.obtetec.alateacher.ui.toFinancialServiceView
import com.obtetec.alateacher.ui.toHtmlView
import com.obtetec.alateacher.ui.toIdentityRightsView
import com.obtetec.alateacher.ui.toLookSignUpPeople
import com.obtetec.alateacher.ui.toPrivacyPolicyView
import com.obtetec.alateacher.ui.toUserAgreementView
import java.net.HttpURLConnection
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The in-app web pages open the stand-in's pages with their titles; the HTML screen shows what it is given. */
@RunWith(RobolectricTestRunner::class)
class WebPagesJobTest : WithStandIn() {
    /**
     * A new bare activity is built for each page, because the navigation functions are extensions
     * on Activity and each needs a host to start from.
     */
    private fun host() = Robolectric.buildActivity(Activity::class.java).setup().get()

    @Test
    fun eachWebPageOpensTheStandInsPageWithItsTitle() {
        val token = StandIn.signIn("13800000001").token
        val base = StandIn.server.baseUrl()
        // Each entry pairs a navigation call with the URL and title it must produce. Only the
        // financial-service page carries the signed-in token and mobile number. The sign-up list
        // passes its activity id "3" into the query.
        val pages = listOf<Triple<Activity.() -> Unit, String, String>>(
            Triple({ toPrivacyPolicyView() }, "$base/education/#/user-privacy", "隐私政策"),
            Triple({ toUserAgreementView() }, "$base/education/#/user-services-agreement", "用户协议"),
            Triple({ toIdentityRightsView() }, "$base/h5/#/identity-rights", "身份权益"),
            Triple({ toFinancialServiceView() }, "$base/education/#/join-teachers?token=$token&mobileNo=13800000001", "金融服务"),
            Triple({ toLookSignUpPeople("3", "报名名单") }, "$base/h5/#/enter-name-list?offlineActivityId=3", "报名名单"),
        )
        for ((open, url, title) in pages) {
            host().open()
            val screen = StandIn.started(WebViewActivity::class.java)
            assertEquals(title, screen.title)
            assertEquals(url, shadowOf(screen.findViewById<WebView>(R.id.webview)).lastLoadedUrl)
            // HttpURLConnection does not send the part after #, so this request fetches only the
            // page before the fragment, for example $base/education/ for the privacy page.
            val page = URL(url).openConnection() as HttpURLConnection
            assertEquals(200, page.responseCode)
            assertTrue(page.contentType.startsWith("text/html"))
        }
    }

    @Test
    fun theHtmlScreenShowsTheContentItIsGiven() {
        host().toHtmlView("<p>每人每天可抽奖一次</p>", "抽奖规则")
        val screen = StandIn.started(SimpleHtmlViewActivity::class.java)
        StandIn.printScreen(screen)
        assertEquals("抽奖规则", screen.title)
        assertTrue(shadowOf(screen.findViewById<WebView>(R.id.webview)).lastLoadDataWithBaseURL.data.contains("每人每天可抽奖一次"))
    }
}
