/*
 * Walks the whole phone login from a first run: the agreement screen, push registration, the main
 * screen as a guest, LoginActivity, then requesting an SMS code and entering it, with the code
 * read back from the StandIn server. The helpers must run in order: loginScreenFromMain, then
 * askForCode, then enterCode, and firstLoginDialog only after a correct code. Each tap is spaced
 * more than a second apart by sleeping. The tests check the session type in UserRepo, the
 * first-login dialog's branches and the resend countdown on the send button.
 */
package com.obtetec.alateacher.ui.login

import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import com.obtetec.alateacher.R
import com.obtetec.alateacher.StandIn
import com.obtetec.alateacher.WithStandIn
import com.obtetec.alateacher.data.repository.SessionType
import com.obtetec.alateacher.data.repository.UserRepo
import com.obtetec.alateacher.ui.common.AgreementActivity
import com.obtetec.alateacher.ui.main.MainActivity
import com.obtetec.alateacher.ui.mine.ProfileDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Phone login from the main screen's guest entry, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class PhoneLoginTest : WithStandIn() {
    /** First run: agreeing starts push, which registers this device; then the main screen as a guest, 去登录. */
    private fun loginScreenFromMain(): Pair<ActivityController<MainActivity>, LoginActivity> {
        Robolectric.buildActivity(AgreementActivity::class.java).setup().get().findViewById<View>(R.id.btn_agree).performClick()
        StandIn.waitUntil("the push device token") { !UserRepo.getDeviceToken().isNullOrEmpty() }
        // The guest session is set before MainActivity is built, so the main screen opens as a
        // guest with its login entry.
        StandIn.guest()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        main.get().findViewById<View>(R.id.tv_guest_login).performClick()
        // The MainActivity controller is returned rather than the activity, so a test can pause
        // and resume it later.
        return main to StandIn.started(LoginActivity::class.java)
    }

    /** Types the number, agrees, asks for a code and waits until the stand-in has sent one. */
    private fun askForCode(login: LoginActivity, phone: String): String {
        login.findViewById<EditText>(R.id.et_phone_num).setText(phone)
        login.findViewById<CheckBox>(R.id.cb_policy_agreement).isChecked = true
        Thread.sleep(1100) // the screen takes taps a second apart
        login.findViewById<View>(R.id.btn_send_verify_code).performClick()
        // The code is generated on the server after an asynchronous request, so the helper polls
        // for it before returning it.
        StandIn.waitUntil("the SMS code") { StandIn.server.lastSmsCode(phone) != null }
        return StandIn.server.lastSmsCode(phone)
    }

    private fun enterCode(login: LoginActivity, code: String) {
        // The same spacing as in askForCode, so that two calls in a row still count as separate
        // taps.
        Thread.sleep(1100)
        login.findViewById<EditText>(R.id.et_verify_code).setText(code)
        login.findViewById<View>(R.id.btn_login).performClick()
    }

    private fun firstLoginDialog(login: LoginActivity): FirstLoginSuccessDialog {
        // The dialog is looked up by its tag, and it only appears once the asynchronous login has
        // succeeded.
        StandIn.waitUntil("the first-login dialog") { login.supportFragmentManager.findFragmentByTag("FirstLoginSuccessDialog") != null }
        return login.supportFragmentManager.findFragmentByTag("FirstLoginSuccessDialog") as FirstLoginSuccessDialog
    }

    @Test
    fun aMemberLogsInWithTheSmsCodeAndIsBackOnTheMainScreenWithTheUnion() {
        val (main, login) = loginScreenFromMain()
        val code = askForCode(login, "13800000001")

        // Picks a code that is surely wrong: if the real code is 000000 it sends 111111, otherwise
        // 000000.
        enterCode(login, if (code == "000000") "111111" else "000000")
        StandIn.waitUntil("the refusal") { ShadowToast.getTextOfLatestToast() == "验证码错误" }
        // A refused code leaves the session as a guest.
        assertEquals(SessionType.Guest.type, UserRepo.sessionType)

        enterCode(login, code)
        val dialog = firstLoginDialog(login)
        assertEquals("确认", dialog.requireView().findViewById<TextView>(R.id.btn_confirm).text)
        dialog.requireView().findViewById<View>(R.id.btn_confirm).performClick()
        // Confirming the dialog finishes the login screen with the member's session already
        // stored.
        assertTrue(login.isFinishing)
        assertEquals(SessionType.LoginUser.type, UserRepo.sessionType)
        assertEquals("张明", UserRepo.getUserName())
        // The upload happens after login, so the test polls until the server's stored token under
        // 1001 equals the local device token.
        StandIn.waitUntil("the device token upload") { StandIn.server.deviceToken(1001) == UserRepo.getDeviceToken() }

        main.pause().resume() // the main screen shows again
        val org = main.get().findViewById<TextView>(R.id.tv_org_one)
        StandIn.waitUntil("the union header") { org.visibility == View.VISIBLE && org.text.isNotEmpty() }
        StandIn.printScreen(main.get())
    }

    @Test
    fun aFirstLoginWithoutAnIdNumberOffersTheProfile() {
        val (_, login) = loginScreenFromMain()
        askForCode(login, "13800000002")
        val send = login.findViewById<TextView>(R.id.btn_send_verify_code)
        // While the countdown runs, the send button is disabled.
        StandIn.waitUntil("the countdown") { !send.isEnabled }
        // Advances the main looper by 61 seconds so that the countdown runs out, and the button
        // then reads 重新发送 and can be tapped again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61))
        assertEquals("重新发送", send.text.toString())
        // asked again once the countdown has run out: it counts down again
        askForCode(login, "13800000002")
        StandIn.waitUntil("the second countdown") { !send.isEnabled }
        // Uses the latest code, the one sent by the second request.
        enterCode(login, StandIn.server.lastSmsCode("13800000002"))
        val dialog = firstLoginDialog(login)
        // The identity hint shows for this member, whose first login lacks an ID number, and 去填写
        // leads to ProfileDetailActivity.
        assertEquals(View.VISIBLE, dialog.requireView().findViewById<View>(R.id.tv_identity_hint).visibility)
        StandIn.tap(dialog.requireView(), "去填写")
        StandIn.started(ProfileDetailActivity::class.java)
        assertTrue(login.isFinishing)
    }
}
