/*
 * Opens MineActivity through MainActivity's tile menu, for a member, a member with a blue-list
 * hint and a guest, and checks its header and rows. openMine() waits for the menu fragment's view,
 * then taps the item by its text. opens() taps a row and checks only the class of the started
 * intent, leaving MineActivity in front for the next row. Union names and the blue-list hint are
 * filled later, so those checks poll with StandIn.waitUntil.
 */
package com.obtetec.alateacher.ui.mine

import android.view.View
import android.widget.TextView
import com.obtetec.alateacher.R
import com.obtetec.alateacher.StandIn
import com.obtetec.alateacher.WithStandIn
import com.obtetec.alateacher.ui.main.MainActivity
import com.obtetec.alateacher.ui.messagecenter.activity.MsgSessionListActivity
import com.obtetec.alateacher.ui.mine.collect.CollectActivity
import com.obtetec.alateacher.ui.mine.signedupactivity.MyActListActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The personal centre from the main screen's 个人成长 menu, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class MineTest : WithStandIn() {
    /** Main screen → 个人成长 → 个人中心. */
    private fun openMine(): MineActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.ll_grcz).performClick()
        // The fragment's view exists only once the menu is shown, hence the wait on its view
        // rather than on the fragment.
        StandIn.waitUntil("the menu") { main.supportFragmentManager.findFragmentByTag("FloatMenu4Grcz")?.view != null }
        StandIn.tap(main.supportFragmentManager.findFragmentByTag("FloatMenu4Grcz")!!.requireView(), "个人中心")
        return StandIn.started(MineActivity::class.java)
    }

    private fun opens(mine: MineActivity, row: String, screen: Class<*>) {
        StandIn.tap(mine.window.decorView, row)
        val app = RuntimeEnvironment.getApplication()
        // The start intent is consumed but never built, so the next row's start is the next one
        // seen.
        StandIn.waitUntil("$row to open") { shadowOf(app).peekNextStartedActivity() != null }
        assertEquals(screen.name, shadowOf(app).nextStartedActivity.component?.className)
    }

    @Test
    fun aMemberSeesTheirNameAndUnionsAndEachRowOpensItsScreen() {
        StandIn.signIn("13800000001")
        val mine = openMine()
        // The name is checked at once, while the union names are polled because they are filled
        // later.
        assertEquals("张明", mine.findViewById<TextView>(R.id.tv_name).text.toString())
        val union = mine.findViewById<TextView>(R.id.tv_union_name_third)
        StandIn.waitUntil("the union names") { union.text.toString() == "海曙区第一中学工会" }
        assertEquals("宁波市教育工会", mine.findViewById<TextView>(R.id.tv_union_name).text.toString())
        // This member gets no blue-list hint.
        assertEquals(View.GONE, mine.findViewById<View>(R.id.rl_blue_list).visibility)
        StandIn.printScreen(mine)

        opens(mine, "个人资料", ProfileDetailActivity::class.java)
        opens(mine, "我的活动", MyActListActivity::class.java)
        opens(mine, "我的收藏", CollectActivity::class.java)
        opens(mine, "消息中心", MsgSessionListActivity::class.java)
        opens(mine, "关于我们", AboutUsActivity::class.java)
    }

    @Test
    fun aMemberOnTheBlueListSeesTheHintAndItsRules() {
        StandIn.signIn("13800000005")
        val mine = openMine()
        val blueList = mine.findViewById<View>(R.id.rl_blue_list)
        StandIn.waitUntil("the blue-list hint") { blueList.visibility == View.VISIBLE }
        val hint = mine.findViewById<TextView>(R.id.tv_blue_list_hint).text.toString()
        // The hint itself is the assertion message, so a failure shows the text that was
        // displayed.
        assertTrue(hint, hint.contains("教工羽毛球赛") && hint.contains("3次"))
        mine.findViewById<View>(R.id.tv_blue_list_rule_spec).performClick()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // The rules open in a popup window, read through the application's shadow.
        StandIn.waitUntil("the rules popup") { app.latestPopupWindow?.isShowing == true }
        val rules = app.latestPopupWindow.contentView.findViewById<TextView>(R.id.tv_message).text.toString()
        assertTrue(rules, rules.contains("蓝名单"))
    }

    @Test
    fun aGuestSeesTheLoginEntry() {
        StandIn.guest()
        val mine = openMine()
        // For a guest the name field holds the login text.
        assertEquals("登录", mine.findViewById<TextView>(R.id.tv_name).text.toString())
        assertEquals(View.GONE, mine.findViewById<View>(R.id.rl_blue_list).visibility)
    }
}
