/*
 * Exercises three actions a signed-in member takes on their own sign-up from an activity's detail
 * screen: moving to another child activity, asking for leave with a reason, and evaluating an
 * ended activity and then revising that evaluation. Each test reaches the detail through
 * CSActScreens, which opens it as the list does and waits for its operation button. The saved
 * result is then read back through the repository, so each check covers what the server stored and
 * not only what the screen showed.
 */
package com.obtetec.alateacher.ui.csactivity

import android.view.View
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import com.obtetec.alateacher.R
import com.obtetec.alateacher.StandIn
import com.obtetec.alateacher.WithStandIn
import com.obtetec.alateacher.data.DataModule
import com.obtetec.alateacher.ui.csactivity.detail.CSActAskForLeaveActivity
import com.obtetec.alateacher.ui.csactivity.detail.CSActDetailActivity
import com.obtetec.alateacher.ui.csactivity.detail.CSActEvaluationActivity
import com.obtetec.alateacher.ui.csactivity.detail.ModifyChildActInfoActivity
import com.obtetec.alateacher.ui.main.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import per.wsj.library.AndRatingBar

/** On a member's own sign-up, from the activity's detail: change the child activity, ask for leave, evaluate. */
@RunWith(RobolectricTestRunner::class)
class CSActDetailJobsTest : WithStandIn() {
    /**
     * This is a getter, so every read builds a new repository over StandIn's current API; the
     * tests use it only to check server state after the screens act.
     */
    private val repo get() = DataModule.provideCSActRepo(StandIn.alaApi())

    @Test
    fun aMemberChangesTheChildActivityOfTheirSignUp() {
        StandIn.signIn("13800000006")
        val detail = CSActScreens.detail("104")
        // For this member and activity the operation button is hidden, so the change starts from
        // the separate modify button.
        assertEquals(View.GONE, CSActScreens.operation(detail).visibility)
        // the screen loads the member's sign-up (whose id the change sends) beside the buttons; a member reads first
        val involve = CSActDetailActivity::class.java.getDeclaredField("involveInfo").apply { isAccessible = true }
        StandIn.waitUntil("the member's sign-up") { involve.get(detail) != null }
        detail.findViewById<View>(R.id.btn_modify_sign_up).performClick()

        val modify = StandIn.started(ModifyChildActInfoActivity::class.java)
        val choices = CSActScreens.all(modify.window.decorView, RadioButton::class.java)
        assertEquals(listOf("初级班", "提高班"), choices.map { it.text.toString() })
        // Picks the second child activity, which the repository later reports as the sign-up's
        // child.
        choices[1].performClick()
        modify.findViewById<View>(R.id.btn_confirm).performClick()
        StandIn.waitUntil("the change to be saved") { modify.isFinishing }
        assertEquals("修改成功", CSActScreens.toast())

        assertEquals("提高班", runBlocking { repo.getCsActInvolveInfo("104") }.single().sonActivityName)
        // The chosen child now counts one applicant, which shows the move was recorded on the new
        // child.
        assertEquals(1, runBlocking { repo.getChildActList("104") }.single { it.title == "提高班" }.applyNum)
    }

    @Test
    fun aMemberAsksForLeaveWithAReason() {
        StandIn.signIn("13800000001")
        val detail = CSActScreens.detail("102")
        assertEquals("去请假", CSActScreens.operation(detail).text.toString())
        CSActScreens.operation(detail).performClick()

        val leave = StandIn.started(CSActAskForLeaveActivity::class.java)
        leave.findViewById<View>(R.id.btn_confirm).performClick()
        assertEquals("请输入请假原因!", CSActScreens.toast())
        leave.findViewById<EditText>(R.id.et_content).setText("当天外出培训")
        leave.findViewById<View>(R.id.btn_confirm).performClick()
        // Submitting asks for confirmation in a plain dialog; its positive button sends the
        // request, and the flow then returns to the main screen.
        CSActScreens.confirmOfLastDialog().performClick()
        StandIn.started(MainActivity::class.java)
        assertEquals("请假成功", CSActScreens.toast())

        val again = CSActScreens.operation(CSActScreens.detail("102"))
        assertEquals("已请假", again.text.toString())
        assertFalse(again.isEnabled)
        val mine = runBlocking { repo.getCsActInvolveInfo("102") }.single()
        // Status 3 is stored after a leave, beside status 1 after a sign-up and status 2 after a
        // sign-in in the other tests of this package.
        assertEquals(3, mine.status)
        assertEquals("当天外出培训", mine.leaveReason)
    }

    @Test
    fun aMemberEvaluatesAnEndedActivityAndChangesTheEvaluation() {
        StandIn.signIn("13800000001")
        CSActScreens.operation(CSActScreens.detail("107")).let {
            assertEquals("去评价", it.text.toString())
            it.performClick()
        }
        val first = StandIn.started(CSActEvaluationActivity::class.java)
        val submit = first.findViewById<TextView>(R.id.btn_submit)
        // The button's label shows whether an evaluation exists: 提交评价 before one, 修改评价 after, as
        // checked further down.
        StandIn.waitUntil("no evaluation yet") { submit.text == "提交评价" }
        // Submitting with no ratings is refused with a toast.
        submit.performClick()
        assertEquals("您需对活动满意度及服务满意度给出评价", CSActScreens.toast())
        first.findViewById<AndRatingBar>(R.id.arb_act_rate).rating = 4f
        first.findViewById<AndRatingBar>(R.id.arb_service_rate).rating = 5f
        first.findViewById<EditText>(R.id.et_content).setText("组织有序，气氛很好")
        submit.performClick()
        StandIn.waitUntil("the evaluation to be saved") { first.isFinishing }
        assertEquals("感谢您的评价!", CSActScreens.toast())

        CSActScreens.operation(CSActScreens.detail("107")).let {
            assertEquals("修改评价", it.text.toString())
            it.performClick()
        }
        val again = StandIn.started(CSActEvaluationActivity::class.java)
        val content = again.findViewById<EditText>(R.id.et_content)
        StandIn.waitUntil("the saved evaluation") { content.text.toString() == "组织有序，气氛很好" }
        // The reopened screen is filled from the saved evaluation, so the activity rating of 4
        // comes back.
        assertEquals(4f, again.findViewById<AndRatingBar>(R.id.arb_act_rate).rating)
        assertEquals("修改评价", again.findViewById<TextView>(R.id.btn_submit).text.toString())
        again.findViewById<AndRatingBar>(R.id.arb_service_rate).rating = 3f
        again.findViewById<View>(R.id.btn_submit).performClick()
        StandIn.waitUntil("the change to be saved") { again.isFinishing }

        val saved = runBlocking { repo.getEvaluationInfo("107") }!!
        // The float ratings are stored as whole numbers: the activity rating stays 4 and the
        // service rating changes from 5 to 3.
        assertEquals(listOf(4, 3), listOf(saved.activitySatisfaction, saved.serviceSatisfaction))
        assertTrue(saved.evaluate == "组织有序，气氛很好")
    }
}
