/*
 * Runs a member through the union lottery screens under Robolectric. The list is opened from the
 * 生活关怀 float menu, a row opens the lottery board, and a draw ends either in a win with an address
 * or in a miss. After each draw the outcome is checked on screen (dialogs, toasts, the list row)
 * and through a fresh lottery repository (draw counts and the member's records). The first test
 * also follows the board's links to the rules, the prize note, the member's record and the
 * winners' log. The tall screen qualifier lets the list and the board lay out the rows and cells
 * that are read by position.
 */
package com.obtetec.alateacher.ui.unionlottery

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.obtetec.alateacher.R
import com.obtetec.alateacher.StandIn
import com.obtetec.alateacher.WithStandIn
import com.obtetec.alateacher.data.DataModule
import com.obtetec.alateacher.ui.base.SimpleHtmlViewActivity
import com.obtetec.alateacher.ui.lottery.LuckyDrawJobTest.Companion.dialog
import com.obtetec.alateacher.ui.lottery.LuckyDrawJobTest.Companion.fillAddress
import com.obtetec.alateacher.ui.lottery.LuckyDrawJobTest.Companion.fromMenu
import com.obtetec.alateacher.ui.lottery.LuckyDrawJobTest.Companion.rows
import com.obtetec.alateacher.ui.lottery.LuckyDrawJobTest.Companion.texts
import com.obtetec.alateacher.ui.lottery.log.LotteryLogListActivity
import com.obtetec.alateacher.ui.lottery.record.LotteryRecordActivity
import com.obtetec.alateacher.ui.unionlottery.detail.UnionLotteryActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** 生活关怀 → 工会抽奖, a member's one draw in their union's lottery: a prize and its address, or none. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1400dp")
class UnionLotteryJobTest : WithStandIn() {
    @After
    fun resetStandIn() = StandIn.reset()

    /**
     * This is a getter, so each check builds a repository on the current StandIn.alaApi().
     */
    private val repo get() = DataModule.provideLotteryRepo(StandIn.alaApi())

    private fun openList(): UnionLotteryListActivity {
        StandIn.signIn("13800000002")
        fromMenu(R.id.ll_shgh, "FloatMenu5Shgh", R.id.tv_float_menu_item_ghcj)
        return StandIn.started(UnionLotteryListActivity::class.java)
    }

    /**
     * getChildAt counts laid-out child views, so index i is the i-th lottery only while the list
     * is unscrolled.
     */
    private fun row(list: UnionLotteryListActivity, i: Int) = list.findViewById<RecyclerView>(R.id.rv_list).getChildAt(i)

    /** The lottery opened from its row, its board laid out with the prizes. */
    private fun open(list: UnionLotteryListActivity, i: Int): UnionLotteryActivity {
        row(list, i).performClick()
        val lottery = StandIn.started(UnionLotteryActivity::class.java)
        // The board's cells fill once the prizes load. Waiting until none is blank keeps a draw
        // from starting on an empty board.
        StandIn.waitUntil("the board") { texts(lottery.findViewById(R.id.lottery_item_container)).none { it.isEmpty() } }
        return lottery
    }

    @Test
    fun aMemberDrawsOnceWinsAPrizeAndGivesTheAddress() {
        val list = openList()
        assertEquals(listOf(
            listOf("教师节工会抽奖", "2025-09-01 00:00 ~ 2099-12-31 23:59", "未抽取"),
            listOf("端午节工会抽奖", "长期有效", "未抽取")), rows(list))
        val lottery = open(list, 0)
        // The board has nine cells: the two prizes and seven 加油 fillers. Sorting compares them
        // without depending on where each sits on the board.
        assertEquals((listOf("保温杯", "电影票") + List(7) { "加油" }).sorted(), texts(lottery.findViewById(R.id.lottery_item_container)).sorted())
        lottery.findViewById<View>(R.id.tv_lottery_rule).performClick()
        // Both links open the same HTML screen, told apart by their extras: the rules pass the
        // rule text as bk_content, and the prize note passes its title as bk_title.
        assertEquals("<p>本工会会员每人可抽奖一次。</p>", StandIn.started(SimpleHtmlViewActivity::class.java).intent.getStringExtra("bk_content"))
        lottery.findViewById<View>(R.id.tv_prize_spec).performClick()
        assertEquals("奖品说明", StandIn.started(SimpleHtmlViewActivity::class.java).intent.getStringExtra("bk_title"))
        StandIn.printScreen(lottery)

        // the union has 4 prizes left for the 3 members yet to draw: this draw wins
        lottery.findViewById<View>(R.id.btn_lottery).performClick()
        // The list activity stays underneath the lottery, so its first row turning to 已抽取 shows
        // the list picked up the draw.
        StandIn.waitUntil("the row to show the draw") { texts(row(list, 0)).contains("已抽取") }
        val won = dialog(lottery, "WinPrizeDialog").findViewById<TextView>(R.id.tv_spec).text.toString()
        // single() fails unless exactly one record comes back for type 2, which is the bk_type the
        // record screen later receives. Its prize name must match the win dialog's 获得 text.
        val prize = runBlocking { repo.getMyLotteryRecord(1, 2).first() }.single()
        assertEquals("获得" + prize.prizeName, won)
        // Confirming the win leads to the address form. Once the form is filled, the success
        // dialog appears.
        dialog(lottery, "WinPrizeDialog").findViewById<View>(R.id.btn_confirm).performClick()
        fillAddress(lottery, "李华", "13800000002", "浙江省宁波市海曙区书院街3号")
        val success = dialog(lottery, "GotPrizeSuccessDialog")
        // the same screen still holds the lottery as it was opened: the stand-in refuses a second draw
        lottery.findViewById<View>(R.id.btn_lottery).performClick()
        StandIn.waitUntil("the refusal") { ShadowToast.getTextOfLatestToast() == "您已经参与过此次抽奖" }
        // Confirming the success dialog finishes the lottery screen. The repository's
        // userLotteryNum for lottery 1 then counts the one draw.
        success.findViewById<View>(R.id.btn_confirm).performClick()
        assertTrue(lottery.isFinishing)
        assertEquals(1, runBlocking { repo.getUnionLotteryList(1).first() }!!.first { it.id == 1 }.userLotteryNum)

        // The finishing activity's views still take clicks, so its record and log links are
        // checked after it closes.
        lottery.findViewById<View>(R.id.tv_lottery_record).performClick()
        val record = StandIn.started(LotteryRecordActivity::class.java)
        assertEquals(2, record.intent.getIntExtra("bk_type", 0))
        // The record lists only the won prize, and its row offers 修改收货信息.
        assertEquals(listOf(prize.prizeName), rows(record).map { it[0] })
        assertTrue(rows(record)[0].contains("修改收货信息"))
        lottery.findViewById<View>(R.id.tv_check_lottery_log_list).performClick()
        val winners = StandIn.started(LotteryLogListActivity::class.java)
        // The winners' log masks each name to its first character plus *. The draw just made comes
        // first.
        assertEquals(listOf("李*", "陈*", "周*"), rows(winners).map { it[0] })
    }

    /** A lottery whose prizes the union's members have all won: the draw misses, once; a second is refused. */
    @Test
    fun whenTheUnionsPrizesAreGoneTheDrawMissesAndCannotBeRepeated() {
        val list = openList()
        rows(list)
        val lottery = open(list, 1)
        // This lottery hides the 奖品说明 link, while the first test could click it.
        assertEquals(View.GONE, lottery.findViewById<View>(R.id.tv_prize_spec).visibility)
        lottery.findViewById<View>(R.id.btn_lottery).performClick()
        // With no prizes left the draw shows NotWinDialog. The miss still counts as the member's
        // one draw, yet it adds no prize record.
        dialog(lottery, "NotWinDialog").findViewById<View>(R.id.btn_confirm).performClick()
        assertEquals(1, runBlocking { repo.getUnionLotteryList(1).first() }!!.first { it.id == 2 }.userLotteryNum)
        assertTrue(runBlocking { repo.getMyLotteryRecord(1, 2).first() }.isEmpty())
        StandIn.waitUntil("the row to show the draw") { texts(row(list, 1)).contains("已抽取") }

        // Clearing the toasts makes sure the refusal asserted below comes from this second
        // attempt.
        ShadowToast.reset()
        // A freshly opened board refuses the draw too, so the refusal does not depend on the state
        // kept by the first screen.
        open(list, 1).findViewById<View>(R.id.btn_lottery).performClick()
        assertEquals("您已经参与过此次抽奖", ShadowToast.getTextOfLatestToast())
    }
}
