/*
 * Launches SplashActivity with the launcher intent and follows the activities it starts through
 * Robolectric's record of started activities. nextStarted takes entries off that record, so
 * expected activities must be consumed in the order they were started. assertMainScreen then
 * builds MainActivity itself from the taken intent and waits for the weather, plus either the
 * union header for a member or the guest message. The tests cover a first run through the
 * agreement, a signed-in member, and a member whose token StandIn's server has expired.
 */
package com.obtetec.alateacher.ui.splash

import android.content.Intent
import android.view.View
import com.obtetec.alateacher.R
import com.obtetec.alateacher.StandIn
import com.obtetec.alateacher.WithStandIn
import com.obtetec.alateacher.data.repository.AppRepo
import com.obtetec.alateacher.data.repository.SessionType
import com.obtetec.alateacher.data.repository.UserRepo
import com.obtetec.alateacher.databinding.ActivityMainBinding
import com.obtetec.alateacher.ui.common.AgreementActivity
import com.obtetec.alateacher.ui.main.MainActivity
import com.tencent.mmkv.MMKV
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The start, from the launcher as a phone starts the app, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class StartPathTest : WithStandIn() {
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Peeks first so that the wait does not consume the entry, then takes it and checks it names
     * the expected class.
     */
    private fun nextStarted(what: Class<*>): Intent {
        StandIn.waitUntil(what.simpleName) { shadowOf(app).peekNextStartedActivity() != null }
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(what.name, intent.component?.className)
        return intent
    }

    /**
     * Uses the package manager's launch intent, so the splash sees the same intent the launcher
     * sends.
     */
    private fun launch() = Robolectric.buildActivity(SplashActivity::class.java,
        app.packageManager.getLaunchIntentForPackage(app.packageName)).setup()

    /** The main screen shows the stand-in's banners and weather; a member also sees their union. */
    private fun assertMainScreen(intent: Intent, orgShown: Boolean) {
        // Robolectric does not start activities on its own, so the main screen is built from the
        // intent the splash recorded.
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        val weather = main.findViewById<TextView>(R.id.tv_weather)
        StandIn.waitUntil("the weather") { weather.text.contains("℃") }
        val org = main.findViewById<TextView>(R.id.tv_org_one)
        if (orgShown) StandIn.waitUntil("the union header") { org.visibility == View.VISIBLE && org.text.isNotEmpty() }
        else StandIn.waitUntil("the guest message") { main.findViewById<View>(R.id.fl_guest_message).visibility == View.VISIBLE }
        StandIn.printScreen(main)
    }

    @Test
    fun theFirstRunGoesThroughTheAgreementToTheMainScreenAsAGuest() {
        val splash = launch()
        StandIn.printScreen(splash.get())
        // On a first run the splash's first started activity is AgreementActivity.
        val agreement = Robolectric.buildActivity(AgreementActivity::class.java, nextStarted(AgreementActivity::class.java)).setup()
        StandIn.printScreen(agreement.get())
        agreement.get().findViewById<View>(R.id.btn_agree).performClick()
        assertTrue(AppRepo.isUserAgreementAndPolicyAgreed())
        assertTrue(agreement.get().isFinishing)

        // After agreeing, pausing and resuming the splash is what makes MainActivity the next
        // started activity.
        splash.pause().resume()
        val main = nextStarted(MainActivity::class.java)
        assertEquals(SessionType.Guest.type, UserRepo.sessionType)
        assertMainScreen(main, orgShown = false)
    }

    @Test
    fun aReturningMemberWithAValidTokenReachesTheMainScreen() {
        StandIn.signIn()
        MMKV.defaultMMKV().remove("org_list") // the main screen caches it again
        launch()
        assertMainScreen(nextStarted(MainActivity::class.java), orgShown = true)
        assertEquals(SessionType.LoginUser.type, UserRepo.sessionType)
        assertEquals(UserRepo.orgId, UserRepo.userOrgInfo?.id?.toString())
    }

    @Test
    fun aReturningMemberWithAnExpiredTokenIsLoggedOutAndGoesOnAsAGuest() {
        // signIn returns the session token, and the server expires that token before the launch.
        StandIn.server.expireToken(StandIn.signIn().token!!)
        launch()
        assertMainScreen(nextStarted(MainActivity::class.java), orgShown = false)
        assertEquals(SessionType.Guest.type, UserRepo.sessionType)
        // The expired session is cleared: no user info is left and the session type is back to
        // guest.
        assertEquals(null, UserRepo.getUserInfo())
    }
}
