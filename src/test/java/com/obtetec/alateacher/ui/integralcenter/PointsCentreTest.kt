/*
 * Robolectric tests of the points centre: its daily and long-term task tabs, its points card, the
 * profile and reading tasks paying points, the member and union rankings, and the history tabs.
 * Helpers take the two IntegralTaskListFragment lists by index and render each task row as "title
 * button". texts joins the TextView texts of several ids with spaces, so that one string
 * comparison covers a whole row or card. loaded() accepts the screen only when both tabs show two
 * bound rows, and totals are checked both on screen and through the repository over the same API.
 */
package com.obtetec.alateacher.ui.integralcenter

import android.app.Activity
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.obtetec.alateacher.R
import com.obtetec.alateacher.StandIn
import com.obtetec.alateacher.WithStandIn
import com.obtetec.alateacher.data.DataModule
import com.obtetec.alateacher.ui.integralcenter.list.IntegralDetailListFragment
import com.obtetec.alateacher.ui.integralcenter.list.IntegralRankListFragment
import com.obtetec.alateacher.ui.integralcenter.list.IntegralTaskListAdapter
import com.obtetec.alateacher.ui.integralcenter.list.IntegralTaskListFragment
import com.obtetec.alateacher.ui.mine.ProfileDetailActivity
import com.obtetec.alateacher.ui.tbstudy.TbStudyDetailActivity
import com.obtetec.alateacher.ui.toIntegralCenterMain
import java.time.Duration
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** The points centre from its menu entry, its tasks (profile and reading), rankings and history. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1200dp")
class PointsCentreTest : WithStandIn() {
    /**
     * Builds a new repository on each call, so every read reflects the server's current totals.
     */
    private fun repo() = DataModule.provideIntegralCenterRepo(StandIn.alaApi())

    private fun openCentre(mobile: String): IntegralCenterMainActivity {
        StandIn.signIn(mobile)
        Robolectric.buildActivity(Activity::class.java).setup().get().toIntegralCenterMain()
        return StandIn.started(IntegralCenterMainActivity::class.java)
    }

    /** The task list of the tab (0 daily, 1 long-term). */
    private fun IntegralCenterMainActivity.tasks(tab: Int): RecyclerView {
        // The index counts on the fragment manager listing the task fragments in tab order.
        val fragment = supportFragmentManager.fragments.filterIsInstance<IntegralTaskListFragment>()[tab]
        return fragment.requireView().findViewById(R.id.rv_list)
    }

    /** Each task of the tab as the list shows it: title and button label ("" for a row not laid out yet). */
    private fun IntegralCenterMainActivity.taskRows(tab: Int): List<String> {
        val rv = tasks(tab)
        // The loop runs over the adapter's size, not the attached children. Rows without a view
        // holder give "", which loaded() rejects.
        return (0 until (rv.adapter as IntegralTaskListAdapter).data.size).map { i ->
            rv.findViewHolderForAdapterPosition(i)?.itemView?.let { texts(R.id.tv_title, R.id.tv_complete, root = it) }.orEmpty()
        }
    }

    /** Both task tabs filled. */
    private fun IntegralCenterMainActivity.loaded() = (0..1).all { taskRows(it).size == 2 && "" !in taskRows(it) }

    /** The total and today's points as the card shows them. */
    private fun IntegralCenterMainActivity.points() = texts(R.id.tv_cur_integral, R.id.tv_day_get)

    /**
     * Clicks the row's tv_complete button rather than the row. The non-null assertion requires the
     * row to be bound.
     */
    private fun IntegralCenterMainActivity.tap(tab: Int, position: Int) {
        tasks(tab).findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(R.id.tv_complete).performClick()
    }

    /** The article the task list opened, created and resumed from its intent (the controller drives its end). */
    private fun article(): ActivityController<TbStudyDetailActivity> {
        // The task list only records the start intent, so the article is built from it and set up
        // (created, started and resumed) here. nextStartedActivity consumes that intent.
        val app = RuntimeEnvironment.getApplication()
        StandIn.waitUntil("the article to open") { shadowOf(app).peekNextStartedActivity() != null }
        return Robolectric.buildActivity(TbStudyDetailActivity::class.java, shadowOf(app).nextStartedActivity).setup()
    }

    @Test
    fun theProfileTaskIsDoneOnceAFieldIsSavedAndThePointsGoUp() {
        val centre = openCentre("13800000002")
        // points() reads the total, then today's gain, so "15 0" means 15 in all and none today.
        StandIn.waitUntil("the tasks and points") { centre.loaded() && centre.points() == "15 0" }
        StandIn.printScreen(centre)
        assertEquals(listOf("阅读工会之声 去完成", "学习工会动态 去完成"), centre.taskRows(0))
        assertEquals(listOf("完善个人资料 去完成", "首次阅读工会之声 去完成"), centre.taskRows(1))

        centre.findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)!!.select()
        assertEquals(1, centre.findViewById<ViewPager>(R.id.viewpager).currentItem)
        // The first long-term task, 完善个人资料, opens the profile screen.
        centre.tap(1, 0)
        val profile = StandIn.started(ProfileDetailActivity::class.java)
        profile.findViewById<View>(R.id.iv_email_edit).performClick()
        profile.findViewById<TextView>(R.id.et_email).text = "lihua@example.com"
        profile.findViewById<View>(R.id.btn_email_save).performClick()
        StandIn.waitUntil("the task to be done") { ShadowToast.getTextOfLatestToast() == "任务已完成" }
        // Saving a field completes the task on the server: 15 + 10 = 25.
        assertEquals(25, runBlocking { repo().getUserIntegralInfo().first() }.integral)
        profile.onBackPressed()

        // The centre refreshes after the profile closes, showing 25 in all and 10 today, with the
        // task labelled 已完成.
        StandIn.waitUntil("the centre to reload") { centre.points() == "25 10" && centre.taskRows(1)[0] == "完善个人资料 已完成" }
        StandIn.printScreen(centre)
        // a done task ignores the tap
        centre.tap(1, 0)
        // A null next intent means the tap on the done task started no activity.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity())
    }

    @Test
    fun theReadingTaskIsPaidAfterItsSecondsAndNotWhenLeftEarlier() {
        val centre = openCentre("13800000006")
        StandIn.waitUntil("the tasks and points") { centre.loaded() && centre.points() == "30 0" }

        // leaving before the 5 seconds are up completes nothing
        centre.tap(0, 0)
        val early = article()
        val openedAt = SystemClock.uptimeMillis()
        // The task asks for 5 seconds of reading. After 2 seconds of main-looper time the bar
        // stands at 2 / 5 = 40 percent.
        assertEquals("浏览5秒", early.get().findViewById<TextView>(R.id.tv_tip).text)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(40, early.get().findViewById<ProgressBar>(R.id.pb_progress).progress)
        early.get().onBackPressed()
        early.pause().stop().destroy()
        // The wait runs until more than 6 seconds have passed since the article opened, longer
        // than the 5 the task asks, so the total staying at 30 shows that the early exit paid
        // nothing.
        StandIn.waitUntil("the time the task asks") { SystemClock.uptimeMillis() - openedAt > 6_000 }
        assertEquals(30, runBlocking { repo().getUserIntegralInfo().first() }.integral)

        centre.tap(0, 0)
        val article = article().get()
        assertEquals("海曙区教育工会开展春季健步走活动", article.findViewById<TextView>(R.id.tv_title).text)
        // A full read sets the bar to 100 and shows the +2 payment.
        StandIn.waitUntil("the read to count") { article.findViewById<TextView>(R.id.tv_tip).text == "任务已完成" }
        assertEquals(100, article.findViewById<ProgressBar>(R.id.pb_progress).progress)
        assertEquals("+2", article.findViewById<TextView>(R.id.tv_add_integral).text)
        StandIn.printScreen(article)
        article.onBackPressed()

        // 30 + 2 = 32 in all, and 2 today.
        StandIn.waitUntil("the centre to reload") { centre.points() == "32 2" && centre.taskRows(0)[0] == "阅读工会之声 已完成" }
        // the history has it first
        centre.findViewById<View>(R.id.ll_detail).performClick()
        val history = StandIn.started(IntegralCenterDetailActivity::class.java)
        // The first detail fragment is the unfiltered history, so it is expected to start with the
        // read just paid.
        val all = history.supportFragmentManager.fragments.filterIsInstance<IntegralDetailListFragment>()[0]
        StandIn.waitUntil("the history") { all.mAdapter.data.isNotEmpty() }
        assertEquals("32", history.texts(R.id.tv_my_integral_num))
        assertEquals(listOf("阅读工会之声 +2", "参加教工羽毛球赛 +30"),
            (0..1).map { history.texts(R.id.tv_title, R.id.tv_num, root = all.requireView().row(it)) })
    }

    /**
     * Joins the texts with spaces. root defaults to the window's decor view, and an id missing
     * under root fails on a null view.
     */
    private fun Activity.texts(vararg ids: Int, root: View = window.decorView) =
        ids.joinToString(" ") { root.findViewById<TextView>(it).text.toString() }

    /**
     * Bound rows only. The non-null assertion fails for a position with no view holder.
     */
    private fun View.row(position: Int) =
        findViewById<RecyclerView>(R.id.rv_list).findViewHolderForAdapterPosition(position)!!.itemView

    /** The tab of a SegmentTabLayout, tapped. */
    private fun Activity.tab(i: Int) =
        (findViewById<ViewGroup>(R.id.tabLayout).getChildAt(0) as ViewGroup).getChildAt(i).performClick()

    @Test
    fun rankingsSortThePointsAndTheHistoryShowsEachSpanNewestFirst() {
        val centre = openCentre("13800000001")
        // This account's total is 67 and nothing has been earned today.
        StandIn.waitUntil("the tasks and points") { centre.loaded() && centre.points() == "67 0" }
        // the daily task done yesterday is open again today; the long-term ones stay done
        assertEquals(listOf("阅读工会之声 去完成", "学习工会动态 去完成"), centre.taskRows(0))
        assertEquals(listOf("完善个人资料 已完成", "首次阅读工会之声 已完成"), centre.taskRows(1))

        centre.findViewById<View>(R.id.ll_rank).performClick()
        val rank = StandIn.started(IntegralCenterRankActivity::class.java)
        val pages = rank.supportFragmentManager.fragments.filterIsInstance<IntegralRankListFragment>().map { it.requireView() }
        // Each ranking page loads separately, so the wait covers both podiums and rank lines.
        // tv_num3 is looked up as nullable until the page has it.
        StandIn.waitUntil("both rankings") { pages.all { it.findViewById<TextView?>(R.id.tv_num3)?.text?.isNotEmpty() == true && it.findViewById<TextView>(R.id.tv_rank).text.isNotEmpty() } }
        rank.tab(1)
        assertEquals(1, rank.findViewById<ViewPager>(R.id.viewpager).currentItem)
        StandIn.printScreen(rank)
        // The header shows this member's own total and name.
        assertEquals("67 张明", rank.texts(R.id.tv_my_integral_num, R.id.tv_name))
        // the others' points depend on what this run's other tests paid them: their order holds
        val members = rank.texts(R.id.tv_name1, R.id.tv_num1, R.id.tv_name2, R.id.tv_num2, R.id.tv_name3, R.id.tv_num3, root = pages[0]) +
            " " + rank.texts(R.id.tv_name, R.id.tv_num, root = pages[0].row(1))
        // members alternates name and points: the podium's three pairs, then the pair from list
        // row 1, which is ranked 4. Even indices hold names and odd indices hold points.
        assertEquals(listOf("张*", "陈*", "周*", "李*"), members.split(" ").filterIndexed { i, _ -> i % 2 == 0 })
        // Only the order of the points is fixed. This member's 67 must lead, and the rest must
        // descend.
        val points = members.split(" ").filterIndexed { i, _ -> i % 2 == 1 }.map { it.toInt() }
        assertEquals(67, points[0])
        assertEquals(points.sortedDescending(), points)
        // This member holds first place, shown as 我.
        assertEquals("1 我 67", rank.texts(R.id.tv_rank, R.id.tv_name, R.id.tv_num, root = pages[0]))
        assertEquals("4", rank.texts(R.id.tv_rank, root = pages[0].row(1)))
        // a union's points: its members' sums and its other teachers' points (120 for 111)
        val union = runBlocking { repo().getIntegralRankList(1).first() }.filter { it.orgId == 111 }.sumOf { it.integral } + 120
        // The union podium has this member's union first, at the computed sum, followed by two
        // fixed totals.
        assertEquals("海曙区第一中学工会 $union 海曙区实验小学工会 260 鄞州区第二中学工会 180",
            rank.texts(R.id.tv_name1, R.id.tv_num1, R.id.tv_name2, R.id.tv_num2, R.id.tv_name3, R.id.tv_num3, root = pages[1]))
        assertEquals("1 海曙区第一中学工会 $union", rank.texts(R.id.tv_rank, R.id.tv_name, R.id.tv_num, root = pages[1]))
        // List rows 1 to 3 carry ranks 4 to 6.
        assertEquals(listOf("4 海曙区教育工会 150", "5 宁波市教育工会 90", "6 鄞州区教育工会 60"),
            (1..3).map { rank.texts(R.id.tv_rank, R.id.tv_name, R.id.tv_num, root = pages[1].row(it)) })

        centre.findViewById<View>(R.id.ll_detail).performClick()
        val detail = StandIn.started(IntegralCenterDetailActivity::class.java)
        assertEquals("67", detail.texts(R.id.tv_my_integral_num))
        val spans = (0..3).map { i ->
            detail.tab(i)
            // Each tab's fragment is matched by its showType argument, not by list index, because
            // the fragment manager's order need not follow the taps.
            val fragment = detail.supportFragmentManager.fragments.filterIsInstance<IntegralDetailListFragment>().first { it.requireArguments().getInt("showType") == i }
            StandIn.waitUntil("the history of tab $i") { fragment.mAdapter.data.isNotEmpty() }
            // The plus flag picks the sign, so a spend shows as -20.
            fragment.mAdapter.data.map { (if (it.plus) "+" else "-") + it.integral + " " + it.setTitle }
        }
        StandIn.printScreen(detail)
        val all = listOf("+2 阅读工会之声", "+5 首次阅读工会之声", "-20 积分兑换：保温杯", "+40 市教职工运动会志愿服务", "+30 参加教工羽毛球赛", "+10 完善个人资料")
        // Tab 0 holds all six entries newest first, and tabs 1, 2 and 3 show its first 2, 4 and 5
        // entries.
        assertEquals(listOf(all, all.take(2), all.take(4), all.take(5)), spans)
    }

    @Test
    fun aTaskIsDoneOnceItHasBeenPaidAsOftenAsItPays() {
        val centre = openCentre("13800000005")
        // This account has 63 in all and 3 today, with one read done of the two allowed today.
        StandIn.waitUntil("the tasks and points") { centre.loaded() && centre.points() == "63 3" }
        // read once of twice today; the once-a-day task is done for today
        assertEquals(listOf("阅读工会之声 已完成", "学习工会动态 去完成"), centre.taskRows(0))
        assertEquals(listOf("完善个人资料 已完成", "首次阅读工会之声 去完成"), centre.taskRows(1))

        // Task 1 has already paid today, so the server refuses it with this message instead of
        // paying again.
        val refused = runCatching { runBlocking { repo().postCompleteTask(1, null, null).first() } }
        assertEquals("今日已完成该任务", refused.exceptionOrNull()?.message)
        // Task 2's second read pays: code 0, and the total goes from 63 to 64.
        assertEquals(0, runBlocking { repo().postCompleteTask(2, 3, "教师节慰问工作安排").first() }!!.code)
        assertEquals(64, runBlocking { repo().getUserIntegralInfo().first() }.integral)

        // Reopening the centre reloads the tasks, so both daily tasks now show 已完成.
        centre.toIntegralCenterMain()
        val again = StandIn.started(IntegralCenterMainActivity::class.java)
        StandIn.waitUntil("the tasks") { again.loaded() }
        assertEquals(listOf("阅读工会之声 已完成", "学习工会动态 已完成"), again.taskRows(0))
    }
}
