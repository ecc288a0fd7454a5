/*
 * Walks a member from the main screen's menu to the activity list, an activity's detail and its
 * sign-up screen. There a child activity, two text remarks and an uploaded picture are submitted,
 * and the stored sign-up is then read back through the repository. A second test submits sign-ups
 * that the screen refuses, one member each, and checks the dialog shown for each. Dialog fragments
 * appear only after the main looper runs, so steps idle it or wait before looking views up, and
 * results for screens started for result are delivered by hand through Robolectric's shadows.
 */
package com.obtetec.alateacher.ui.csactivity

import android.Manifest
import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.obtetec.alateacher.R
import com.obtetec.alateacher.StandIn
import com.obtetec.alateacher.WithStandIn
import com.obtetec.alateacher.data.DataModule
import com.obtetec.alateacher.ui.csactivity.detail.CSActDetailActivity
import com.obtetec.alateacher.ui.csactivity.list.CSActActivity
import com.obtetec.alateacher.ui.csactivity.signup.CSActSignUpActivity
import com.obtetec.alateacher.ui.main.MainActivity
import com.obtetec.alateacher.ui.mine.ProfileDetailActivity
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** From the main screen's 生活关怀 menu to the activity list, its detail and a sign-up with a child activity and custom remarks. */
@RunWith(RobolectricTestRunner::class)
class CSActSignUpTest : WithStandIn() {
    @Test
    fun aMemberBrowsesTheActivitiesAndSignsUpWithAChildActivityAndRemarks() {
        StandIn.signIn("13800000001")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.ll_shgh).performClick()
        // Idling the main looper commits the menu's dialog fragment, so findFragmentByTag can find
        // it.
        shadowOf(Looper.getMainLooper()).idle()
        val menu = main.supportFragmentManager.findFragmentByTag("FloatMenu5Shgh") as DialogFragment
        menu.requireView().findViewById<View>(R.id.tv_float_menu_item_wthd).performClick()

        val list = StandIn.started(CSActActivity::class.java)
        val titles = CSActScreens.rowTitles(list)
        StandIn.printScreen(list)
        assertTrue(titles.containsAll(listOf("教工羽毛球赛", "教工趣味运动会", "教工合唱比赛", "全市教工乒乓球赛")))
        assertTrue("another district's activity is not listed", "鄞州区教工篮球赛" !in titles)
        CSActScreens.row(list, "教工羽毛球赛").performClick()

        val detail = StandIn.started(CSActDetailActivity::class.java)
        val operation = detail.findViewById<TextView>(R.id.btn_operation)
        // The button gets its listener only after the detail has loaded, so the listener is the
        // signal that the screen is ready.
        StandIn.waitUntil("the sign-up button") { operation.hasOnClickListeners() }
        assertEquals("立即报名", operation.text.toString())
        assertEquals("报名进行中", detail.findViewById<TextView>(R.id.tv_state).text)
        operation.performClick()
        CSActScreens.dialog(detail, "CsActivitySignUpRuleDialog").findViewById<View>(R.id.btn_agree).performClick()

        val signUp = StandIn.started(CSActSignUpActivity::class.java)
        shadowOf(Looper.getMainLooper()).idle()
        val choices = CSActScreens.all(signUp.window.decorView, RadioButton::class.java)
        assertEquals(listOf("男子单打", "女子单打", "混合双打"), choices.map { it.text.toString() })
        choices[0].performClick()
        // Confirming after the child choice brings up the custom remark fields, three of them for
        // this activity.
        signUp.findViewById<View>(R.id.btn_confirm).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val remarks = signUp.findViewById<ViewGroup>(R.id.ll_custom_remark_container)
        StandIn.waitUntil("the custom remarks") { remarks.childCount == 3 }
        remarks.getChildAt(0).findViewById<EditText>(R.id.et_remark).setText("T2024001")
        remarks.getChildAt(1).findViewById<EditText>(R.id.et_remark).setText("校运会男单冠军")
        // Storage permission is granted up front, so tapping the picture starts the picker
        // straight away.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val picture = remarks.getChildAt(2).findViewById<ImageView>(R.id.iv_picture)
        val placeholder = picture.drawable
        picture.performClick()
        StandIn.waitUntil("the picture picker") { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null }
        assertEquals(PictureSelectorSupporterActivity::class.java.name,
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.component?.className)
        // the picker hands the chosen picture back to the listener the screen gave it
        val photo = File(signUp.cacheDir, "photo.png").apply { writeBytes(byteArrayOf(1, 2, 3, 4)) }
        val picked = LocalMedia().apply { realPath = photo.absolutePath; path = photo.absolutePath }
        // Calls the listener held in the picker's config with a 4-byte file from the cache, as if
        // the picker had returned that one picture.
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(arrayListOf(picked))
        // The drawables are compared by identity: the picture counts as uploaded once the
        // placeholder is replaced.
        StandIn.waitUntil("the uploaded picture") { picture.drawable !== placeholder }
        StandIn.printScreen(signUp)
        signUp.findViewById<View>(R.id.btn_confirm).performClick()
        StandIn.waitUntil("the sign-up to finish") { signUp.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(signUp).resultCode)

        // Robolectric records starts for result without answering them. The queue is drained until
        // the entry with the sign-up's request code, and that start is answered with RESULT_OK;
        // first() throws if no entry matches.
        val request = generateSequence { shadowOf(detail).nextStartedActivityForResult }
            .first { it.requestCode == CSActDetailActivity.REQ_CODE_SIGN_UP }
        shadowOf(detail).receiveResult(request.intent, Activity.RESULT_OK, null)
        CSActScreens.dialog(detail, "CSActSignUpSuccess").findViewById<View>(R.id.btn_confirm).performClick()
        val modify = detail.findViewById<View>(R.id.btn_modify_sign_up)
        StandIn.waitUntil("the change and leave buttons") { modify.isShown }
        StandIn.printScreen(detail)

        // The member's sign-up for 101 must be the only one, with the chosen child and status 1.
        val mine = runBlocking { DataModule.provideCSActRepo(StandIn.alaApi()).getCsActInvolveInfo("101") }.single()
        assertEquals("男子单打", mine.sonActivityName)
        assertEquals(1, mine.status)
        assertTrue("the picture's upload is the sign-up's annex", mine.annexUrl.contains("/stand-in/files/"))
    }

    /** The sign-up refusals the screen branches on: the blue list (code 6), a full activity (its text), no ID number. */
    @Test
    fun aSignUpIsRefusedOnTheBlueListWhenFullAndWithoutAnIdNumber() {
        // Each refusal uses a different member, since submitSignUp signs in before it opens the
        // detail.
        val blue = submitSignUp("13800000005", "109")
        val message = refusal(blue)
        assertEquals("很抱歉，由于您再次被加入蓝名单，本年活动无法报名，欢迎参与明年活动",
            message.findViewById<TextView>(R.id.tv_message).text.toString())
        message.findViewById<View>(R.id.btn_confirm).performClick()
        // Confirming the refusal message closes the sign-up screen.
        assertTrue(blue.isFinishing)

        val full = submitSignUp("13800000001", "103")
        assertEquals("报名人数已满", refusal(full).findViewById<TextView>(R.id.tv_message).text.toString())

        submitSignUp("13800000002", "109")
        val complete = CSActScreens.confirmOfLastDialog()
        // A missing ID number is reported in a plain dialog whose positive button leads to the
        // profile screen.
        assertEquals("去完善", complete.text.toString())
        complete.performClick()
        StandIn.waitUntil("the profile") { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null }
        assertEquals(ProfileDetailActivity::class.java.name,
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.component?.className)
        val mine = runBlocking { DataModule.provideCSActRepo(StandIn.alaApi()).getCsActInvolveInfo("109") }
        // An empty list shows that the refused submit stored nothing.
        assertTrue("no sign-up was made", mine.isEmpty())
    }

    private fun refusal(signUp: CSActSignUpActivity): View {
        // Waits for the fragment by its tag first, because the refusal arrives only after the
        // submit request returns.
        StandIn.waitUntil("the refusal") { signUp.supportFragmentManager.findFragmentByTag("MessageDialog") != null }
        return CSActScreens.dialog(signUp, "MessageDialog")
    }

    /** Signs the member in, opens the activity's detail and its sign-up screen (no child activity, no remarks) and submits. */
    private fun submitSignUp(mobile: String, actId: String): CSActSignUpActivity {
        StandIn.signIn(mobile)
        val detail = CSActScreens.detail(actId)
        CSActScreens.operation(detail).performClick()
        CSActScreens.dialog(detail, "CsActivitySignUpRuleDialog").findViewById<View>(R.id.btn_agree).performClick()
        val signUp = StandIn.started(CSActSignUpActivity::class.java)
        val remarks = signUp.findViewById<View>(R.id.cl_custom_remark_container)
        // The remark container turning GONE is the sign that the screen finished loading.
        StandIn.waitUntil("the remarks to load") { remarks.visibility == View.GONE }
        signUp.findViewById<View>(R.id.btn_confirm).performClick()
        return signUp
    }
}
