/*
 * Opens AboutUsActivity through the toAboutUsView() helper and checks its contents for a member
 * and then for a guest. policyPage() follows each policy row into WebViewActivity, then fetches
 * the loaded URL from StandIn's server to check the page it serves. Logging out is checked through
 * the session UserRepo reports and the start of MainActivity, after which the same screen shows
 * the login entry.
 */
package com.obtetec.alateacher.ui.mine

import android.app.Activity
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import com.obtetec.alateacher.R
import com.obtetec.alateacher.StandIn
import com.obtetec.alateacher.WithStandIn
import com.obtetec.alateacher.data.repository.SessionType
import com.obtetec.alateacher.data.repository.UserRepo
import com.obtetec.alateacher.ui.base.webview.WebViewActivity
import com.obtetec.alateacher.ui.login.LoginActivity
import com.obtetec.alateacher.ui.main.MainActivity
import com.obtetec.alateacher.ui.toAboutUsView
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** About us from the personal centre: the version, the policies on the static-page host, log out, log in. */
@RunWith(RobolectricTestRunner::class)
class AboutUsTest : WithStandIn() {
    private fun openAboutUs(): AboutUsActivity {
        // A plain Activity is built only to call the helper that starts the screen.
        Robolectric.buildActivity(Activity::class.java).setup().get().toAboutUsView()
        return StandIn.started(AboutUsActivity::class.java)
    }

    /** Taps the row and checks the web view it opens loads the page the stand-in serves under that title. */
    private fun policyPage(about: AboutUsActivity, row: String, route: String) {
        StandIn.tap(about.window.decorView, row)
        val web = StandIn.started(WebViewActivity::class.java)
        assertEquals(row, web.title)
        val url = shadowOf(web.findViewById<WebView>(R.id.webview)).lastLoadedUrl
        // The route sits after '#', and a URL's fragment is not sent in the request, so the fetch
        // gets the page before it; that page must hold the route-to-title pair for every route
        // checked.
        assertEquals(StandIn.server.baseUrl() + "/education/#/" + route, url)
        assertTrue(URL(url).readText().contains("'$route':'$row'"))
    }

    @Test
    fun aMemberReadsThePoliciesAndLogsOutAndThenCanLogIn() {
        StandIn.signIn("13800000001")
        val about = openAboutUs()
        assertEquals("V1.0", about.findViewById<TextView>(R.id.tv_version).text.toString())
        assertEquals(View.GONE, about.findViewById<View>(R.id.tv_login).visibility)
        StandIn.printScreen(about)
        policyPage(about, "用户协议", "user-services-agreement")
        policyPage(about, "隐私政策", "user-privacy")

        StandIn.tap(about.window.decorView, "退出登录")
        StandIn.started(MainActivity::class.java)
        // Logging out leaves a guest session rather than none, and clears the stored user info.
        assertEquals(SessionType.Guest.type, UserRepo.sessionType)
        assertEquals(null, UserRepo.getUserInfo())
        assertTrue(about.isFinishing)

        val guestView = openAboutUs()
        // For a guest the logout row is hidden and the login row is offered instead.
        assertEquals(View.GONE, guestView.findViewById<View>(R.id.tv_logout).visibility)
        StandIn.tap(guestView.window.decorView, "登录")
        StandIn.started(LoginActivity::class.java)
    }
}
