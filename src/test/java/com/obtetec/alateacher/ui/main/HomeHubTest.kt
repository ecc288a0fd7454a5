/*
 * Drives MainActivity under Robolectric for a member and a guest. It taps each circle-menu item of
 * every tile and each bottom-bar button, then checks what each tap led to. Every check goes
 * through outcome(), which drains the main looper and then reads the next started intent, or else
 * the latest toast. An expectation is therefore one of four things: a screen name with its sorted
 * extras, an action and data for an intent with no component, a toast text, or null when nothing
 * happened. The session is set before the activity is built, so setup() loads the hub for that
 * session.
 */
package com.obtetec.alateacher.ui.main

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.obtetec.alateacher.Config.UrlConstant
import com.obtetec.alateacher.R
import com.obtetec.alateacher.StandIn
import com.obtetec.alateacher.WithStandIn
import com.obtetec.alateacher.data.DataModule
import com.obtetec.alateacher.data.repository.TbStudyType
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The home hub: the six circle menus, the bottom bar and the unread count, for a signed-in member. */
@RunWith(RobolectricTestRunner::class)
class HomeHubTest : WithStandIn() {
    companion object {
        /**
         * The toast text expected from the items and buttons that show it instead of starting a
         * screen; outcome() reports toast text only when no activity was started.
         */
        private const val TEST_TOAST = "此为先行测试版, 欢迎您在以后正式版中使用此功能~"
    }

    /**
     * Runs every task queued on the paused main looper, so a click's posted work and dialog
     * fragment transactions finish before anything is read.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** What the last tap led to: the started screen with its extras, or the toast, or nothing. */
    private fun outcome(): String? {
        // Idling first lets a click's start or toast happen; nextStartedActivity then removes the
        // intent, so each call sees only what followed the previous call.
        idle()
        // With no started activity it falls back to the latest toast and resets the toast record,
        // so one toast is reported only once; with neither, the result is null.
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            ?: return ShadowToast.getTextOfLatestToast()?.toString().also { ShadowToast.reset() }
        // Keys are sorted so the string is stable, each becomes " key=value", and a TbStudyType
        // value is shown by its runtime class's simple name: a bundle holding only
        // bundle_key_tb_study_type as a UnionVoiceType gives "
        // bundle_key_tb_study_type=UnionVoiceType"; no extras gives an empty string.
        val extras = intent.extras?.let { b ->
            b.keySet().sorted().joinToString("") { k -> " $k=" + b.get(k).let { (it as? TbStudyType)?.javaClass?.simpleName ?: it } }
        }.orEmpty()
        // The screen is the class name after its last dot; an intent without a component, such as
        // the VIEW intent for a URL, is shown as its action, a space and its data.
        return (intent.component?.shortClassName?.substringAfterLast('.') ?: "${intent.action} ${intent.data}") + extras
    }

    /** Opens the circle menu of the tile and gives the menu's view. */
    private fun MainActivity.menu(tile: Int, tag: String): View {
        // Clicks the tile and idles so the dialog fragment is committed; the cast fails the test
        // if no fragment has the tag.
        findViewById<View>(tile).performClick()
        idle()
        return (supportFragmentManager.findFragmentByTag(tag) as DialogFragment).requireView()
    }

    private fun MainActivity.tapEach(tile: Int, tag: String, vararg items: Pair<Int, String?>) {
        // Opens the tile's menu again before each item, taps it and compares outcome() with the
        // expected value; the item's own label is the assertion message, so a failure names the
        // item.
        for ((item, expected) in items) {
            val menu = menu(tile, tag)
            menu.findViewById<View>(item).performClick()
            assertEquals(menu.findViewById<TextView>(item).text.toString(), expected, outcome())
        }
    }

    /** A menu open while the screen turns (or the app comes back from the background) closes, as its tile moved. */
    @Test
    fun aMenuOpenWhenTheScreenIsRecreatedCloses() {
        StandIn.signIn("13800000001")
        // Signing in before building the activity makes setup() load the hub for that member.
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        controller.get().menu(R.id.ll_sxjs, "FloatMenu1Sxjs")
        // recreate() destroys and rebuilds the activity through the same controller, so get() then
        // returns the new instance, whose fragment manager is checked.
        controller.recreate()
        idle()
        assertNull(controller.get().supportFragmentManager.findFragmentByTag("FloatMenu1Sxjs"))
    }

    @Test
    fun eachMenuItemOpensItsScreenOrShowsItsToast() {
        StandIn.signIn("13800000001")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // the member's unread messages, as the stand-in counts them (3 in its data)
        val unread = runBlocking { DataModule.provideMsgCenterRepo(StandIn.alaApi()).getMsgAllUnreadNum() }
        // The badge is filled asynchronously, so it is polled until it equals the repository's
        // count instead of being read once.
        StandIn.waitUntil("the unread count") { main.findViewById<TextView>(R.id.tv_unRead_msg).text == "$unread" }

        main.tapEach(R.id.ll_sxjs, "FloatMenu1Sxjs",
            R.id.tv_float_menu_item_ghzs to "TbStudyListActivity bundle_key_tb_study_type=UnionVoiceType",
            R.id.tv_float_menu_item_zcfg to "TbStudyListActivity bundle_key_tb_study_type=PolicyType",
            R.id.tv_float_menu_item_zsjs to "QuizListActivity",
            R.id.tv_float_menu_item_sqsd to TEST_TOAST,
            R.id.tv_float_menu_item_jyzc to "TeachWindowListActivity")
        main.tapEach(R.id.ll_mzgl, "FloatMenu2Mzgl",
            R.id.tv_float_menu_item_wjdc to "QuestionnaireListActivity",
            R.id.tv_float_menu_item_tp to "VoteListActivity")
        // The two items expected as null neither start a screen nor show a toast.
        main.tapEach(R.id.ll_xjyl, "FloatMenu3Xjyl",
            R.id.tv_float_menu_item_fcb to null,
            R.id.tv_float_menu_item_xjpy to null,
            R.id.tv_float_menu_item_jsfc to "TbStudyListActivity bundle_key_tb_study_type=TeacherStyle",
            R.id.tv_float_menu_item_like to "LikeChannelActivity title=点赞频道 url=${UrlConstant.LIKE_URL}")
        // Items expected as plain text rather than a class name report a toast with that text.
        main.tapEach(R.id.ll_grcz, "FloatMenu4Grcz",
            R.id.tv_float_menu_item_grzx to "MineActivity test_int=1",
            R.id.tv_float_menu_item_jnjs to "技能竞赛",
            R.id.tv_float_menu_item_wthd to "活动广场",
            R.id.tv_float_menu_item_jxjy to "教学教研",
            R.id.tv_float_menu_item_rchz to "人才互助",
            R.id.tv_float_menu_item_jfzx to "IntegralCenterMainActivity")
        main.tapEach(R.id.ll_shgh, "FloatMenu5Shgh",
            R.id.tv_float_menu_item_hshd to "SupportTeacherActivity",
            R.id.tv_float_menu_item_kqb to "CardListActivity",
            R.id.tv_float_menu_item_bbx to "LotteryActivity",
            R.id.tv_float_menu_item_ghcj to "UnionLotteryListActivity",
            R.id.tv_float_menu_item_jrgh to "FestivalWelfareListActivity",
            R.id.tv_float_menu_item_wthd to "CSActActivity",
            R.id.tv_float_menu_item_jksh to "HealthyLifeMainActivity")
        main.tapEach(R.id.ll_zzgl, "FloatMenu6Zzgl",
            R.id.tv_float_menu_item_gztz to "WorkNotificationListActivity",
            R.id.tv_float_menu_item_ghsp to "UnionApprovalListActivity",
            R.id.tv_float_menu_item_ghkh to "工会考核",
            R.id.tv_float_menu_item_rcgl to "日程管理",
            R.id.tv_float_menu_item_rygl to "人员管理",
            R.id.tv_float_menu_item_lyb to "LeaveCommentActivity")

        // The bottom bar's buttons are not in a menu, so they are clicked directly on the activity
        // and checked in order.
        val bottomBar = listOf(
            R.id.rb_ala_teacher to "CardListActivity",
            R.id.rb_union_voice to "TbStudyListActivity bundle_key_tb_study_type=UnionVoiceType",
            R.id.rb_style_list to TEST_TOAST,
            R.id.rb_message_center to "MsgSessionListActivity",
            R.id.rb_profile to "MineActivity test_int=1")
        for ((item, expected) in bottomBar) {
            main.findViewById<View>(item).performClick()
            assertEquals(expected, outcome())
        }
        // 出行: the day's first tap shows the hint, whose confirm opens the outing page
        main.findViewById<View>(R.id.rb_go_out).performClick()
        idle()
        (main.supportFragmentManager.findFragmentByTag("GoOutHintDialog") as DialogFragment).requireView()
            .findViewById<View>(R.id.btn_confirm).performClick()
        // The confirm starts an intent without a component, so outcome() reports its action
        // followed by the outdoor URL as its data.
        assertEquals("android.intent.action.VIEW ${UrlConstant.OUTDOOR_URL}", outcome())
    }

    @Test
    fun aGuestIsSentToLoginExceptOnTheGuestRoutes() {
        // A guest session is set before the activity is built, so the hub loads for a guest.
        runBlocking { DataModule.providesUserRepo(StandIn.alaApi()).guestLogin() }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.rb_message_center).performClick()
        // A guest's tap is redirected to LoginActivity, and its targetPath extra carries the route
        // the tap was for.
        assertEquals("LoginActivity targetPath=/app/messageCenter/sessionList", outcome())
        // Within the same menu, one item still opens for a guest while the next is redirected to
        // login.
        main.tapEach(R.id.ll_shgh, "FloatMenu5Shgh",
            R.id.tv_float_menu_item_bbx to "LotteryActivity",
            R.id.tv_float_menu_item_ghcj to "LoginActivity targetPath=/app/union/lottery/list")
    }

    @Test
    fun theApprovalItemShowsOnlyToTheChairmanAndStaff() {
        // Each case signs in a different mobile and builds a fresh MainActivity; the mobile is the
        // assertion message, so a failing case names itself. Only VISIBLE counts as shown, so GONE
        // and INVISIBLE both count as hidden.
        for ((mobile, shown) in listOf("13800000001" to true, "13800000006" to true, "13800000002" to false)) {
            StandIn.signIn(mobile)
            val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            val item = main.menu(R.id.ll_zzgl, "FloatMenu6Zzgl").findViewById<View>(R.id.tv_float_menu_item_ghsp)
            assertEquals(mobile, shown, item.visibility == View.VISIBLE)
        }
    }
}
