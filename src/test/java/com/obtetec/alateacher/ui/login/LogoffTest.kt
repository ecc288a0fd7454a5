/*
 * Signs a member in, walks from AboutUsActivity to LogoffActivity, agrees to the policy and
 * confirms, and then checks that the app is back on MainActivity with a guest session and no user
 * info. It finally asks the StandIn server directly whether the number still logs in, and it
 * answers with the same code 2 that LoginViewModelTest expects for an unknown number. StandIn is
 * reset after each test because logoff removes a member from its data.
 */
package com.obtetec.alateacher.ui.login

import android.app.Activity
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import com.obtetec.alateacher.R
import com.obtetec.alateacher.StandIn
import com.obtetec.alateacher.WithStandIn
import com.obtetec.alateacher.data.DataModule
import com.obtetec.alateacher.data.repository.SessionType
import com.obtetec.alateacher.data.repository.UserRepo
import com.obtetec.alateacher.ui.main.MainActivity
import com.obtetec.alateacher.ui.mine.AboutUsActivity
import com.obtetec.alateacher.ui.toAboutUsView
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** Log off from about us: the stand-in forgets the member, the app goes on as a guest. */
@RunWith(RobolectricTestRunner::class)
class LogoffTest : WithStandIn() {
    @After
    fun resetStandIn() = StandIn.reset()

    @Test
    fun aMemberLogsOffAndGoesOnAsAGuest() {
        StandIn.signIn("13800000006")
        // A bare resumed Activity serves only as the context for toAboutUsView.
        Robolectric.buildActivity(Activity::class.java).setup().get().toAboutUsView()
        StandIn.tap(StandIn.started(AboutUsActivity::class.java).window.decorView, "注销账号")
        val logoff = StandIn.started(LogoffActivity::class.java)
        // The tip shows the signed-in number with its middle four digits masked.
        assertEquals("您正在注销138****0006在阿拉教师码的服务功能，请谨慎操作。",
            logoff.findViewById<TextView>(R.id.tv_account_tip).text.toString())
        // The log-off button stays disabled until the policy box is checked, which the next line
        // does.
        assertFalse(logoff.findViewById<View>(R.id.btn_logoff).isEnabled)
        logoff.findViewById<CheckBox>(R.id.cb_policy_agreement).isChecked = true
        logoff.findViewById<View>(R.id.btn_logoff).performClick()
        StandIn.confirmDialog()

        StandIn.started(MainActivity::class.java)
        assertEquals("注销成功", ShadowToast.getTextOfLatestToast())
        // The guest session and its token may be set after MainActivity shows, so the test polls
        // for both together.
        StandIn.waitUntil("the guest session") { UserRepo.sessionType == SessionType.Guest.type && UserRepo.getToken() != null }
        assertEquals(null, UserRepo.getUserInfo())
        // A fresh repository goes straight to the StandIn server, so the answer does not depend on
        // any local state.
        val code = runBlocking { DataModule.providesUserRepo(StandIn.alaApi()).loginFlow("13800000006").first()?.code }
        assertEquals(2, code)
    }
}
