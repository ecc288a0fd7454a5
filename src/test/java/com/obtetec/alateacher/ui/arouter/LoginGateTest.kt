/*
 * Checks which screens a guest and a member reach through the app's navigation extensions. Each
 * call builds a throwaway Activity, runs the extension on it and reports the class of the next
 * activity the app started. This shows the routing decision without opening the target screen.
 */
package com.obtetec.alateacher.ui.arouter

import android.app.Activity
import com.obtetec.alateacher.StandIn
import com.obtetec.alateacher.WithStandIn
import com.obtetec.alateacher.data.repository.SessionType
import com.obtetec.alateacher.data.repository.UserRepo
import com.obtetec.alateacher.ui.democracy.vote.list.VoteListActivity
import com.obtetec.alateacher.ui.login.LoginActivity
import com.obtetec.alateacher.ui.mine.AboutUsActivity
import com.obtetec.alateacher.ui.base.webview.WebViewActivity
import com.obtetec.alateacher.ui.showWebView
import com.obtetec.alateacher.ui.toAboutUsView
import com.obtetec.alateacher.ui.toFinancialServiceView
import com.obtetec.alateacher.ui.toVoteListView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The login gate: guests reach only the routes LoginInterceptor lists; the rest send them to login. */
@RunWith(RobolectricTestRunner::class)
class LoginGateTest : WithStandIn() {
    /**
     * nextStartedActivity consumes the intent it returns, so each later call sees only the screen
     * its own navigation started.
     */
    private fun opened(navigate: Activity.() -> Unit): String? {
        Robolectric.buildActivity(Activity::class.java).setup().get().navigate()
        val app = RuntimeEnvironment.getApplication()
        StandIn.waitUntil("a screen") { shadowOf(app).peekNextStartedActivity() != null }
        return shadowOf(app).nextStartedActivity.component?.className
    }

    @Test
    fun guestsReachOnlyTheListedRoutes() {
        assertEquals(AboutUsActivity::class.java.name, opened { toAboutUsView() })
        assertEquals(WebViewActivity::class.java.name, opened { showWebView("https://portal.example/h5/#/news", "news") })
        assertEquals(LoginActivity::class.java.name, opened { toVoteListView() })
        assertEquals(LoginActivity::class.java.name, opened { showWebView("https://portal.example/h5/#/activity", "activity") })
        assertEquals(LoginActivity::class.java.name, opened { toFinancialServiceView() })
    }

    @Test
    fun membersPassTheGate() {
        // A stored LoginUser session with no user data, a token and an expiry of 3600 is enough to
        // pass the gate.
        UserRepo.storeUserInfo(null, "member-token", 3600, SessionType.LoginUser)
        assertEquals(VoteListActivity::class.java.name, opened { toVoteListView() })
    }
}
