/*
 * Checks the path of an applicant whose registration is still under review. Starting as a guest,
 * entering the applicant's number on the login screen and asking for a code opens the in-review
 * screen. The same intent builds that screen twice: once to go home as a new guest session, and
 * once to withdraw the application. Afterwards, the login flow's answer for the number is read
 * back through DataModule. StandIn.reset runs after the test because the withdrawal changes stored
 * data.
 */
package com.obtetec.alateacher.ui.register

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import com.obtetec.alateacher.R
import com.obtetec.alateacher.StandIn
import com.obtetec.alateacher.WithStandIn
import com.obtetec.alateacher.data.DataModule
import com.obtetec.alateacher.data.repository.SessionType
import com.obtetec.alateacher.data.repository.UserRepo
import com.obtetec.alateacher.ui.login.LoginActivity
import com.obtetec.alateacher.ui.main.MainActivity
import com.obtetec.alateacher.ui.toLoginView
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The in-review screen a pending applicant reaches from login: back home as a guest, or withdraw. */
@RunWith(RobolectricTestRunner::class)
class InReviewTest : WithStandIn() {
    @After
    fun resetStandIn() = StandIn.reset()

    @Test
    fun anApplicantInReviewGoesHomeAsAGuestOrWithdraws() {
        StandIn.guest()
        Robolectric.buildActivity(Activity::class.java).setup().get().toLoginView()
        val login = StandIn.started(LoginActivity::class.java)
        login.findViewById<EditText>(R.id.et_phone_num).setText("13800000003")
        login.findViewById<CheckBox>(R.id.cb_policy_agreement).isChecked = true
        Thread.sleep(1100) // the screen takes taps a second apart
        login.findViewById<View>(R.id.btn_send_verify_code).performClick()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        StandIn.waitUntil("the in-review screen") { app.peekNextStartedActivity() != null }
        // nextStartedActivity removes the intent from the queue; it is kept and reused to build
        // both in-review screens below.
        val intent: Intent = app.nextStartedActivity
        assertEquals(RegisterInReviewActivity::class.java.name, intent.component?.className)

        val review = Robolectric.buildActivity(RegisterInReviewActivity::class.java, intent).setup().get()
        assertEquals("姓名：王芳", review.findViewById<TextView>(R.id.tv_name).text.toString())
        assertEquals("所属工会：鄞州区第二中学工会", review.findViewById<TextView>(R.id.tv_org).text.toString())
        StandIn.printScreen(review)
        // Captured before the guest login, so that a changed token shows a new session was made.
        val tokenBefore = UserRepo.getToken()?.token
        review.findViewById<View>(R.id.btn_guest_login).performClick()
        StandIn.started(MainActivity::class.java)
        assertEquals(SessionType.Guest.type, UserRepo.sessionType)
        assertTrue(UserRepo.getToken()?.token != tokenBefore) // a new guest session
        assertTrue(review.isFinishing)

        val again = Robolectric.buildActivity(RegisterInReviewActivity::class.java, intent).setup().get()
        // Withdrawing asks for confirmation first, and the wait below takes the screen finishing
        // as the withdrawal being done.
        again.findViewById<View>(R.id.btn_del_examine).performClick()
        StandIn.confirmDialog()
        StandIn.waitUntil("the withdrawal") { again.isFinishing }
        assertEquals("取消审核成功", ShadowToast.getTextOfLatestToast())
        // Read straight from the repo rather than through the screen; after the withdrawal, the
        // login flow for this number is expected to answer with code 2.
        val code = runBlocking { DataModule.providesUserRepo(StandIn.alaApi()).loginFlow("13800000003").first()?.code }
        assertEquals(2, code)
    }
}
