/*
 * Drives registration from the login screen through Robolectric, then checks both the screens and
 * the code that loginCode reads back for the number. Each test opens the login screen as a guest,
 * is handed RegisterActivity, fills the form and confirms. The helpers must run in order,
 * loginWith, then fillForm, then confirm, because each one picks up the activity or dialog the
 * step before it started. StandIn is reset after every test.
 */
package com.obtetec.alateacher.ui.register

import android.app.Activity
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.DialogFragment
import com.obtetec.alateacher.R
import com.obtetec.alateacher.StandIn
import com.obtetec.alateacher.WithStandIn
import com.obtetec.alateacher.data.DataModule
import com.obtetec.alateacher.ui.base.widget.InputTableItem
import com.obtetec.alateacher.ui.login.LoginActivity
import com.obtetec.alateacher.ui.toLoginView
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Registering an unknown number, and re-applying after a refusal, from the login screen. */
@RunWith(RobolectricTestRunner::class)
class RegisterTest : WithStandIn() {
    /**
     * Runs after every test, because the tests register numbers and that changes what loginCode
     * later reads for them.
     */
    @After
    fun resetStandIn() = StandIn.reset()

    /** The login screen (as the gate or 去登录 opens it): number, agreement, 获取验证码. */
    private fun loginWith(phone: String): LoginActivity {
        // Starts as a guest, then opens the login screen from a bare Activity through toLoginView
        // and takes the LoginActivity that call started.
        StandIn.guest()
        Robolectric.buildActivity(Activity::class.java).setup().get().toLoginView()
        val login = StandIn.started(LoginActivity::class.java)
        login.findViewById<EditText>(R.id.et_phone_num).setText(phone)
        login.findViewById<CheckBox>(R.id.cb_policy_agreement).isChecked = true
        Thread.sleep(1100) // the screen takes taps a second apart
        // What follows depends on the number: the first and third tests next find RegisterActivity
        // started, while the refused number in the second test first brings a dialog to confirm.
        login.findViewById<View>(R.id.btn_send_verify_code).performClick()
        return login
    }

    /**
     * Waits until a fragment with the tag is attached, then casts it, so a tag naming a fragment
     * that is not a DialogFragment throws ClassCastException.
     */
    private fun dialogFragment(activity: RegisterActivity, tag: String): DialogFragment {
        StandIn.waitUntil(tag) { activity.supportFragmentManager.findFragmentByTag(tag) != null }
        return activity.supportFragmentManager.findFragmentByTag(tag) as DialogFragment
    }

    /** Fills the form as a user does: name, sex, birthday, ID number, union from the tree, job from the list. */
    private fun fillForm(register: RegisterActivity, name: String, identity: String) {
        register.findViewById<InputTableItem>(R.id.iti_name).valueEditText.setText(name)
        // Taps the view showing this text anywhere in the window, which picks the sex option.
        StandIn.tap(register.window.decorView, "女")
        register.findViewById<View>(R.id.sti_birthday).performClick()
        // The birthday click opens a plain dialog, found as the latest one, and 选择 accepts the
        // date it shows.
        StandIn.tap(ShadowDialog.getLatestDialog().window!!.decorView, "选择")
        register.findViewById<InputTableItem>(R.id.iti_identity_card).valueEditText.setText(identity)
        register.findViewById<View>(R.id.sti_union).performClick()
        val unions = dialogFragment(register, "UnionListDialog")
        // The query is set with submit false, which narrows the union tree so that the tap can
        // then find the union by its full name.
        unions.requireView().findViewById<SearchView>(R.id.search_view).setQuery("实验小学", false)
        StandIn.tap(unions.requireView(), "海曙区实验小学工会")
        register.findViewById<View>(R.id.sti_job).performClick()
        StandIn.tap(dialogFragment(register, "BottomListDialog").requireView(), "工会会员")
    }

    /** 下一步, then 确认注册 in the confirm dialog; the in-review screen follows. */
    private fun confirm(register: RegisterActivity): RegisterInReviewActivity {
        // btn_register is enabled only once every field is filled, so clicking earlier would do
        // nothing.
        StandIn.waitUntil("the form to be complete") { register.findViewById<View>(R.id.btn_register).isEnabled }
        register.findViewById<View>(R.id.btn_register).performClick()
        val sure = dialogFragment(register, "RegisterAccountSureDialog")
        // The confirm dialog repeats the union chosen in fillForm before anything is sent.
        assertEquals("所属工会：海曙区实验小学工会", sure.requireView().findViewById<TextView>(R.id.tv_org).text.toString())
        sure.requireView().findViewById<View>(R.id.btn_confirm).performClick()
        return StandIn.started(RegisterInReviewActivity::class.java)
    }

    /**
     * Builds a fresh user repository on StandIn's API and reads only the first value loginFlow
     * emits, giving null when that value is null.
     */
    private fun loginCode(phone: String) =
        runBlocking { DataModule.providesUserRepo(StandIn.alaApi()).loginFlow(phone).first()?.code }

    @Test
    fun anUnknownNumberRegistersAndWaitsForReview() {
        loginWith("13900000071")
        val register = StandIn.started(RegisterActivity::class.java)
        fillForm(register, "孙丽", "330203199001011228")
        val review = confirm(register)
        assertEquals("姓名：孙丽", review.findViewById<TextView>(R.id.tv_name).text.toString())
        // The asserted date equals digits 7 to 14 of the ID number entered in this test, 19900101.
        assertEquals("出生日期：1990-01-01", review.findViewById<TextView>(R.id.tv_birthday).text.toString())
        StandIn.printScreen(review)
        assertEquals(3, loginCode("13900000071"))
    }

    @Test
    fun aRefusedMemberReappliesAndIsBackInReview() {
        val login = loginWith("13800000004")
        StandIn.confirmDialog()
        val register = StandIn.started(RegisterActivity::class.java)
        // The refused member's number is carried over from the login screen into the form.
        assertEquals("13800000004", register.findViewById<InputTableItem>(R.id.iti_phone).valueEditText.text.toString())
        fillForm(register, "赵强", "330203198205080036")
        val review = confirm(register)
        assertEquals("所属工会：海曙区实验小学工会", review.findViewById<TextView>(R.id.tv_org).text.toString())
        assertEquals(3, loginCode("13800000004"))
        login.finish()
    }

    @Test
    fun theFormRefusesAWrongIdNumber() {
        loginWith("13900000072")
        val register = StandIn.started(RegisterActivity::class.java)
        // The ID number differs from the accepted one in the first test only in its last digit.
        fillForm(register, "孙丽", "330203199001011227")
        StandIn.waitUntil("the form to be complete") { register.findViewById<View>(R.id.btn_register).isEnabled }
        register.findViewById<View>(R.id.btn_register).performClick()
        assertEquals("身份证号格式错误", ShadowToast.getTextOfLatestToast())
        // The number is refused before the confirm dialog opens, so nothing is sent and the code
        // read back stays 2.
        assertEquals(null, register.supportFragmentManager.findFragmentByTag("RegisterAccountSureDialog"))
        assertEquals(2, loginCode("13900000072"))
    }
}
