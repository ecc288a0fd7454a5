/*
 * Exercises the teacher-benefits page from its entry down to signing up, with companion helpers
 * that other tests import. openSupportTeacher opens the page from a bare Activity, dialog waits
 * for a showing DialogFragment of a class, and clickRow taps a list row by its title. The long
 * test walks one member through the daily hint, the banner, each tile, collecting an offer and the
 * sign-up form, whose result is passed back to the detail screen by hand. The other tests check
 * the hint's once-a-day rule through MMKV and the reading tile for members with and without an ID
 * number.
 */
package com.obtetec.alateacher.ui.support

import android.app.Activity
import android.app.AlertDialog
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.children
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.obtetec.alateacher.R
import com.obtetec.alateacher.StandIn
import com.obtetec.alateacher.WithStandIn
import com.obtetec.alateacher.data.DataModule
import com.obtetec.alateacher.data.bean.ActivityBean
import com.obtetec.alateacher.data.bean.requestdto.ActivityViewLogReqDto
import com.obtetec.alateacher.data.repository.AppRepo
import com.obtetec.alateacher.data.repository.UserRepo
import com.obtetec.alateacher.ui.base.webview.WebViewActivity
import com.obtetec.alateacher.ui.mine.signedupactivity.MyActListActivity
import com.obtetec.alateacher.ui.support.activity.detail.ActivityDetailActivity
import com.obtetec.alateacher.ui.support.activity.detail.ConfirmSignUpInfoActivity
import com.obtetec.alateacher.ui.support.activity.detail.SignUpConfirmDialog
import com.obtetec.alateacher.ui.support.activity.detail.SignUpSuccessDialog
import com.obtetec.alateacher.ui.support.activity.list.ActivityListActivity
import com.obtetec.alateacher.ui.support.communication.CommunicationListActivity
import com.obtetec.alateacher.ui.support.dialog.SupportTeacherHintDialog
import com.obtetec.alateacher.ui.support.insurance.InsuranceListActivity
import com.obtetec.alateacher.ui.toSignedUpActivityView
import com.obtetec.alateacher.ui.toSupportTeacherView
import com.tencent.mmkv.MMKV
import com.youth.banner.Banner
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The teacher-benefits page (惠师活动), its tiles, an offer's detail, collecting it and signing up for it. */
@RunWith(RobolectricTestRunner::class)
class SupportTeacherJobTest : WithStandIn() {
    companion object {
        fun openSupportTeacher(): SupportTeacherActivity {
            Robolectric.buildActivity(Activity::class.java).setup().get().toSupportTeacherView()
            return StandIn.started(SupportTeacherActivity::class.java)
        }

        /** The dialog of that type the screen shows, once it shows. */
        fun <T : DialogFragment> AppCompatActivity.dialog(type: Class<T>): T {
            // Re-evaluated on every call and keeps only fragments whose dialog is showing, so an
            // attached but dismissed instance is skipped.
            fun showing() = supportFragmentManager.fragments.filterIsInstance(type).firstOrNull { it.dialog?.isShowing == true }
            StandIn.waitUntil("${type.simpleName} to show") { showing() != null }
            return showing()!!
        }

        fun ActivityListActivity.clickRow(title: String) {
            val rv = findViewById<RecyclerView>(R.id.rv_list)
            // The adapter position is the index in data plus the header count: a title at index 1
            // under one header is at position 2. The view holder is null until that row is laid
            // out.
            fun row() = rv.findViewHolderForAdapterPosition(mAdapter.data.indexOfFirst { it.title == title } + mAdapter.headerLayoutCount)
            // Checks data first, since indexOfFirst gives -1 when the title is missing.
            StandIn.waitUntil("the row $title") { mAdapter.data.any { it.title == title } && row() != null }
            row()!!.itemView.performClick()
        }
    }

    private fun titles(list: ActivityListActivity) = list.mAdapter.data.map(ActivityBean::title)

    @Test
    fun aMemberBrowsesTheOffersCollectsOneAndSignsUpForBroadband() {
        StandIn.signIn("13800000001")
        val page = openSupportTeacher()
        assertEquals("惠师活动", page.title)
        // The hint dialog comes up on opening and is confirmed before the page is used.
        val hint = page.dialog(SupportTeacherHintDialog::class.java)
        hint.requireView().findViewById<Button>(R.id.btn_confirm).performClick()
        val banner = page.findViewById<Banner<*, *>>(R.id.banner)
        StandIn.waitUntil("the banners") { banner.realCount == 1 }
        // ViewPager2 keeps its pages in an internal RecyclerView as its first child, which is the
        // only way to reach the page view holders.
        val pages = banner.viewPager2.getChildAt(0) as RecyclerView
        StandIn.waitUntil("the banner shown") { pages.findViewHolderForAdapterPosition(banner.currentItem) != null }
        pages.findViewHolderForAdapterPosition(banner.currentItem)!!.itemView.performClick()
        assertEquals("教师意外伤害保险", StandIn.started(ActivityDetailActivity::class.java).findViewById<TextView>(R.id.tv_title).text)

        page.findViewById<View>(R.id.ll_jrfu).performClick()
        StandIn.started(WebViewActivity::class.java).intent.getStringExtra("url")!!.let {
            // The web page is opened with the signed-in member's token and phone number in the URL
            // fragment.
            assertTrue(it.endsWith("#/join-teachers?token=${UserRepo.getToken()!!.token}&mobileNo=13800000001"))
        }

        page.findViewById<View>(R.id.ll_baoxian).performClick()
        val insurance = StandIn.started(InsuranceListActivity::class.java)
        StandIn.waitUntil("the insurance offers") { insurance.mAdapter.data.isNotEmpty() }
        assertEquals(listOf("教师意外伤害保险"), titles(insurance))

        page.findViewById<View>(R.id.ll_tongxin).performClick()
        val communication = StandIn.started(CommunicationListActivity::class.java)
        // The list loads asynchronously, so the test waits for both offers before looking a row
        // up.
        StandIn.waitUntil("all telecom offers") { communication.mAdapter.data.size == 2 }
        communication.clickRow("教师专享千兆宽带")
        var detail = StandIn.started(ActivityDetailActivity::class.java)
        StandIn.printScreen(detail)
        assertEquals("教师专享千兆宽带", detail.findViewById<TextView>(R.id.tv_title).text)
        val signUp = detail.findViewById<Button>(R.id.btn_sign_up)
        val collect = detail.findViewById<View>(R.id.iv_collect)
        // both states have come: the collect button is tappable once its state is shown
        StandIn.waitUntil("the sign-up and collect states") {
            signUp.text == "立即报名" && detail.findViewById<View>(R.id.ll_collect).hasOnClickListeners()
        }
        // The offer starts out not collected for this member.
        assertFalse(collect.isSelected)
        detail.findViewById<View>(R.id.ll_collect).performClick()
        StandIn.waitUntil("the offer collected") { collect.isSelected }

        signUp.performClick()
        detail.dialog(SignUpConfirmDialog::class.java).requireView().findViewById<View>(R.id.btn_agree).performClick()
        val confirm = StandIn.started(ConfirmSignUpInfoActivity::class.java)
        assertEquals("张明", confirm.findViewById<TextView>(R.id.tv_name).text.toString())
        confirm.findViewById<View>(R.id.btn_confirm).performClick()
        // The form checks fields in order: the district before the account name.
        assertEquals("请选择所属区县", ShadowToast.getTextOfLatestToast())
        confirm.findViewById<View>(R.id.ll_select_area).performClick()
        val picker = ShadowDialog.getLatestDialog() as AlertDialog
        // Item 1 is the second district in the picker, which the wait below expects to be 鄞州区.
        shadowOf(picker).clickOnItem(1)
        picker.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        StandIn.waitUntil("the district") { confirm.findViewById<TextView>(R.id.tv_area).text.toString() == "鄞州区" }
        confirm.findViewById<EditText>(R.id.et_open_address).setText("鄞州区求是路6号")
        confirm.findViewById<View>(R.id.btn_confirm).performClick()
        // With the district and address given, the next missing field is the account name.
        assertEquals("请输入开户姓名", ShadowToast.getTextOfLatestToast())
        confirm.findViewById<EditText>(R.id.et_open_name).setText("张明")
        confirm.findViewById<EditText>(R.id.et_broadband_account).setText("nb0574001")
        confirm.findViewById<EditText>(R.id.et_broadband_rate).setText("1000M")
        confirm.findViewById<View>(R.id.btn_confirm).performClick()
        assertTrue(confirm.isFinishing)
        // Robolectric does not deliver activity results itself, so the intent the detail started
        // for a result is answered with RESULT_OK and the intent confirm set.
        shadowOf(detail).receiveResult(shadowOf(detail).nextStartedActivityForResult.intent, Activity.RESULT_OK, shadowOf(confirm).resultIntent)
        StandIn.waitUntil("the sign-up") { signUp.text == "已报名" }
        detail.dialog(SignUpSuccessDialog::class.java)
        // the detail recorded the member's view: this one is their second
        val views = runBlocking { StandIn.alaApi().uploadViewActivityLog(ActivityViewLogReqDto(activityId = "3", userId = "1001")) }
        assertEquals(2, views.body()!!.data)

        // opened again, the detail shows the offer collected and signed up; my activities list it
        communication.clickRow("教师专享千兆宽带")
        // Reopening starts a new ActivityDetailActivity, so the variable is rebound and the state
        // is read from the new screen.
        detail = StandIn.started(ActivityDetailActivity::class.java)
        StandIn.waitUntil("the state on reopening") {
            detail.findViewById<View>(R.id.iv_collect).isSelected && detail.findViewById<Button>(R.id.btn_sign_up).text == "已报名"
        }
        // Called on the detail activity, which serves as the context that starts
        // MyActListActivity.
        detail.toSignedUpActivityView()
        val mine = StandIn.started(MyActListActivity::class.java)
        StandIn.waitUntil("宽带 among my categories") {
            // The RadioGroup may not be found yet, so the safe calls make the check false until it
            // is.
            mine.findViewById<RadioGroup>(R.id.radioGroupActivityCategory)?.children?.any { (it as RadioButton).text == "宽带" } == true
        }
    }

    /** The daily hint, shown to guests too: it comes back until it is ticked for the day. */
    @Test
    fun theDailyHintShowsUntilTickedForTheDay() {
        // Reaches the guest state directly: it accepts the agreement and calls guestLogin on a
        // fresh repository, with no splash.
        AppRepo.setUserAgreementAndPolicyAgree()
        runBlocking { DataModule.providesUserRepo(StandIn.alaApi()).guestLogin() }
        fun openAndConfirm(tick: Boolean) {
            val hint = openSupportTeacher().dialog(SupportTeacherHintDialog::class.java).requireView()
            hint.findViewById<CheckBox>(R.id.checkbox1).isChecked = tick
            hint.findViewById<View>(R.id.btn_confirm).performClick()
        }
        // Unticked, the hint must come back on the next opening, which the second call waits for.
        openAndConfirm(tick = false)
        openAndConfirm(tick = true)
        val page = openSupportTeacher()
        StandIn.waitUntil("the banners") { page.findViewById<Banner<*, *>>(R.id.banner).realCount == 1 }
        // After the tick, this opening shows no hint fragment at all, even once the banners have
        // loaded.
        assertTrue(page.supportFragmentManager.fragments.none { it is SupportTeacherHintDialog })
        page.findViewById<View>(R.id.ll_tongxin).performClick()
        StandIn.started(CommunicationListActivity::class.java)

        // Moves the stored time back by 24 * 3600 * 1000 = 86,400,000 ms, one day, so the tick
        // counts as yesterday's and the hint shows again.
        MMKV.defaultMMKV().encode("show_hshd_hint_dialog", System.currentTimeMillis() - 24 * 3600 * 1000)
        openAndConfirm(tick = true)
    }

    /** 惠师悦读: without an ID number the reading page opens at once; with one, the reader card is checked and its unit saved. */
    @Test
    fun teacherReadingChecksTheReaderCardOfMembersWithAnIdNumber() {
        StandIn.signIn("13800000002")
        // This member has no ID number, so the reading page opens straight away.
        openSupportTeacher().findViewById<View>(R.id.ll_hsyd).performClick()
        StandIn.started(SupportTeacherReadActivity::class.java)

        StandIn.signIn("13800000005")
        val appRepo = DataModule.provideAppRepo(StandIn.alaApi())
        // Before the reading tile is used, the stored reader card holds this unit.
        assertEquals("海曙区第一中学", runBlocking { appRepo.getUserReaderCardInfo().first()!!.unit })
        openSupportTeacher().findViewById<View>(R.id.ll_hsyd).performClick()
        StandIn.started(SupportTeacherReadActivity::class.java)
        // Opening the tile for a member with an ID number checks the reader card and replaces the
        // stored unit.
        StandIn.waitUntil("the card's unit saved") { runBlocking { appRepo.getUserReaderCardInfo().first()!!.unit } == "教育工会" }
    }
}
