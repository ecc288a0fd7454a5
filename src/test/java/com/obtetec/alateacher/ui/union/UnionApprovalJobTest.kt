/*
 * Runs the union-approval workbench end to end under Robolectric. A teacher is registered through
 * the user repository, and the chairman opens the workbench from the floating menu. Each test then
 * approves or refuses applications and checks the effect through a fresh repository call, such as
 * a login or an activity list. The companion functions openWorkbench, tab and pick wait on the UI
 * before they return, so callers can read rows and counts at once. The tall screen qualifier gives
 * the RecyclerView room to lay out the rows that getChildAt reads.
 */
package com.obtetec.alateacher.ui.union

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.obtetec.alateacher.R
import com.obtetec.alateacher.StandIn
import com.obtetec.alateacher.WithStandIn
import com.obtetec.alateacher.data.DataModule
import com.obtetec.alateacher.data.bean.requestdto.CSActListReqDto
import com.obtetec.alateacher.data.bean.requestdto.RegisterReqDto
import com.obtetec.alateacher.ui.lottery.LuckyDrawJobTest.Companion.dialog
import com.obtetec.alateacher.ui.lottery.LuckyDrawJobTest.Companion.fromMenu
import com.obtetec.alateacher.ui.lottery.LuckyDrawJobTest.Companion.rows
import com.obtetec.alateacher.ui.union.approval.UnionApprovalListActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** 组织管理 → 工会审批, the chairman's workbench: the pending applications of the union and their decisions. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1400dp")
class UnionApprovalJobTest : WithStandIn() {
    companion object {
        /** The chairman's workbench from the main screen, once its tab counts have come. */
        fun openWorkbench(): UnionApprovalListActivity {
            // The workbench is reached the way a user reaches it: sign in as the chairman, open
            // the 组织管理 float menu, then pick its 工会审批 item.
            StandIn.signIn("13800000001")
            fromMenu(R.id.ll_zzgl, "FloatMenu6Zzgl", R.id.tv_float_menu_item_ghsp)
            val workbench = StandIn.started(UnionApprovalListActivity::class.java)
            // A tab label gains its count in parentheses only once the counts arrive. Waiting for
            // "(" on all five tabs keeps later assertions from reading bare labels.
            StandIn.waitUntil("the counts") {
                listOf(R.id.rb_all, R.id.rb_new_teacher, R.id.rb_change_union, R.id.rb_chief_lottery, R.id.rb_cs_activity).all { tab(workbench, it).contains("(") }
            }
            return workbench
        }

        /**
         * Reads a tab's current label, for example "新教师申请(1)". The tests compare whole labels to
         * see counts change.
         */
        fun tab(workbench: UnionApprovalListActivity, id: Int) = workbench.findViewById<TextView>(id).text.toString()

        /** The tab picked and its first row, once the list shows the tab's applications. */
        fun pick(workbench: UnionApprovalListActivity, id: Int, first: String): View {
            // Clicking the tab reloads the list. The wait checks the first row's text for the
            // expected entry, so rows left from the previous tab are not taken for the new ones.
            // The first lambda only describes what is awaited, using the rows at that moment.
            workbench.findViewById<View>(id).performClick()
            StandIn.waitUntil({ "$first in ${rows(workbench)}" }) { rows(workbench).firstOrNull()?.contains(first) == true }
            // getChildAt(0) is the first laid-out row, which is the first entry while the list is
            // unscrolled.
            return workbench.findViewById<RecyclerView>(R.id.rv_list).getChildAt(0)
        }
    }

    @After
    fun resetStandIn() = StandIn.reset()

    /**
     * This is a getter, so every use builds a repository on the current StandIn.alaApi() instead
     * of keeping one across sign-ins.
     */
    private val userRepo get() = DataModule.providesUserRepo(StandIn.alaApi())

    /** A teacher's registration into the chairman's union, as the register screen sends it. */
    private fun register(mobile: String, name: String) = runBlocking {
        // runBlocking with first() turns the repository flow into its first emitted answer, so the
        // test can assert on it directly.
        userRepo.register(RegisterReqDto(mobile, "工会会员", "1991-04-06 00:00:00", name, 111, "330200199104060066", 2, 4, 1)).first()
    }

    /**
     * The !! makes the test fail if the login flow emits null. The answer's code is what the tests
     * compare after each decision.
     */
    private fun loginCode(mobile: String) = runBlocking { userRepo.loginFlow(mobile).first()!! }

    /**
     * Waits for the tab label to reach the expected count before checking the toast, so the
     * assertion sees the toast of the finished decision.
     */
    private fun decided(workbench: UnionApprovalListActivity, tab: Int, count: String) {
        StandIn.waitUntil({ "${tab(workbench, tab)} to be $count" }) { tab(workbench, tab) == count }
        assertEquals("审核完毕", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun theChairmanPassesARegistrationAUnionChangeAndAnActivity() {
        // Registering answers code 3 before any decision. The same mobile's login answers 0 only
        // after approval, as checked below.
        assertEquals(3, register("13800000009", "孙丽")!!.code)
        val workbench = openWorkbench()
        // 全部(4) is the sum of the four category tabs, 1 + 1 + 1 + 1.
        assertEquals(listOf("全部(4)", "新教师申请(1)", "转工会申请(1)", "主席申领资格(1)", "活动广场(1)"),
            listOf(R.id.rb_all, R.id.rb_new_teacher, R.id.rb_change_union, R.id.rb_chief_lottery, R.id.rb_cs_activity).map { tab(workbench, it) })
        StandIn.printScreen(workbench)

        // Passing the registration drops its tab to 0 and the 全部 total from 4 to 3. After that,
        // the applicant's login answers 0.
        StandIn.tap(pick(workbench, R.id.rb_new_teacher, "孙丽"), "通过")
        decided(workbench, R.id.rb_new_teacher, "新教师申请(0)")
        StandIn.waitUntil("全部(3)") { tab(workbench, R.id.rb_all) == "全部(3)" }
        assertEquals(0, loginCode("13800000009").code)

        val change = pick(workbench, R.id.rb_change_union, "周敏")
        // The union-change row shows the member's current union and the union asked for, in that
        // order.
        assertEquals(listOf("海曙区第一中学工会", "海曙区实验小学工会"), listOf(R.id.tv_original_union, R.id.tv_union).map { change.findViewById<TextView>(it).text.toString() })
        StandIn.tap(change, "通过")
        decided(workbench, R.id.rb_change_union, "转工会申请(0)")
        // The move takes effect in the member's next login, and the test checks it through that
        // login's orgId rather than through the workbench.
        assertEquals("112", loginCode("13800000006").data!!.orgId)

        // Approval of the activity is checked from a member's side. After signing in as another
        // account, the activity list must hold the title exactly once.
        StandIn.tap(pick(workbench, R.id.rb_cs_activity, "教工书法作品展"), "通过")
        decided(workbench, R.id.rb_cs_activity, "活动广场(0)")
        StandIn.signIn("13800000002")
        val activities = runBlocking { DataModule.provideCSActRepo(StandIn.alaApi()).getCSActList1(CSActListReqDto()).first() }
        assertEquals(1, activities.count { it.title == "教工书法作品展" })
    }

    /** A refusal carries its reason: the applicant's login then answers 4 (the re-apply dialog) with it. */
    @Test
    fun aRefusedRegistrationLogsInAsRefusedWithTheReason() {
        register("13800000009", "孙丽")
        val workbench = openWorkbench()
        StandIn.tap(pick(workbench, R.id.rb_new_teacher, "孙丽"), "拒绝")
        // Refusing opens a reason dialog instead of deciding at once. The refusal is sent only
        // when that dialog is confirmed.
        val reason = dialog(workbench, "NewTeacherVerifyRefusedDialog")
        reason.findViewById<EditText>(R.id.et_content).setText("身份证号与姓名不符")
        // The counter shows the entered length over 100. The reason has 9 characters, so it reads
        // "9/100".
        assertEquals("9/100", reason.findViewById<TextView>(R.id.tv_content_num).text.toString())
        reason.findViewById<View>(R.id.btn_confirm).performClick()
        decided(workbench, R.id.rb_new_teacher, "新教师申请(0)")
        val answer = loginCode("13800000009")
        assertEquals(4, answer.code)
        // The refusal reason reaches the applicant's login message after the fixed prefix
        // 您的注册申请未通过：.
        assertEquals("您的注册申请未通过：身份证号与姓名不符", answer.msg)
    }
}
