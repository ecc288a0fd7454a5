/*
 * Walks the chairman's lottery item on the workbench through two stages, claiming the union's
 * prizes and then opening the draw channel, using helpers imported from the lucky-draw and
 * approval tests. prizes reads only laid-out RecyclerView children that hold a prize description,
 * so the rows must fit the screen set by @Config. The claimed quotas vary within ranges, so the
 * test reads them back from the union repository and compares the screen against them. Finally
 * another member signs in and lists the union's lotteries.
 */
package com.obtetec.alateacher.ui.union

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.obtetec.alateacher.R
import com.obtetec.alateacher.StandIn
import com.obtetec.alateacher.WithStandIn
import com.obtetec.alateacher.data.DataModule
import com.obtetec.alateacher.ui.lottery.LuckyDrawJobTest.Companion.dialog
import com.obtetec.alateacher.ui.lottery.LuckyDrawJobTest.Companion.rows
import com.obtetec.alateacher.ui.union.UnionApprovalJobTest.Companion.openWorkbench
import com.obtetec.alateacher.ui.union.UnionApprovalJobTest.Companion.pick
import com.obtetec.alateacher.ui.union.UnionApprovalJobTest.Companion.tab
import com.obtetec.alateacher.ui.union.approval.UnionApprovalListActivity
import com.obtetec.alateacher.ui.union.approval.chieflottery.ChiefLotteryActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The workbench's 主席申领资格 item → 支部抽奖: the chairman claims the union's prizes, then opens the channel. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1400dp")
class ChiefLotteryJobTest : WithStandIn() {
    /**
     * Runs after every test, because the claim and the opened channel change what the server
     * holds.
     */
    @After
    fun resetStandIn() = StandIn.reset()

    /** The prizes the screen lists: description and the number shown for it. */
    private fun prizes(screen: ChiefLotteryActivity): List<Pair<String, String>> {
        val rv = screen.findViewById<RecyclerView>(R.id.rv_list)
        // Keeps only children carrying a prize description, which skips any other kind of row in
        // the list.
        return (0 until rv.childCount).map { rv.getChildAt(it) }.filter { it.findViewById<View>(R.id.tv_prize_describe) != null }
            .map { it.findViewById<TextView>(R.id.tv_prize_describe).text.toString() to it.findViewById<TextView>(R.id.rollingTextView).text.toString() }
    }

    private fun openItem(workbench: UnionApprovalListActivity, status: String, button: String): ChiefLotteryActivity {
        // Selecting the 全部 tab first makes the whole list load, so pick can then switch to the
        // item's own tab.
        workbench.findViewById<View>(R.id.rb_all).performClick()
        StandIn.waitUntil("the whole list") { rows(workbench).size > 1 }
        val item = pick(workbench, R.id.rb_chief_lottery, "国庆工会抽奖")
        // The item's status tells which stage it is in, and so which button opens it.
        assertEquals(status, item.findViewById<TextView>(R.id.tv_status).text.toString())
        StandIn.tap(item, button)
        return StandIn.started(ChiefLotteryActivity::class.java)
    }

    @Test
    fun theChairmanClaimsTheUnionsPrizesAndOpensTheChannel() {
        val workbench = openWorkbench()
        val claim = openItem(workbench, "主席申领进行中", "去申领")
        StandIn.waitUntil("the prizes") { prizes(claim).size == 3 }
        // Before the claim every quota shows as ****.
        assertEquals(listOf("便携蓝牙音箱", "三折晴雨伞", "工会纪念帆布包").map { it to "****" }, prizes(claim))
        StandIn.waitUntil("the spec") { claim.findViewById<View>(R.id.tv_prize_spec).visibility == View.VISIBLE }
        claim.findViewById<View>(R.id.tv_prize_spec).performClick()
        dialog(claim, "ChiefLotteryInfoDialog").findViewById<View>(R.id.iv_close).performClick()

        claim.findViewById<View>(R.id.button1).performClick()
        StandIn.waitUntil("the claim") { claim.findViewById<TextView>(R.id.button1).text == "开启抽奖通道" }
        StandIn.printScreen(claim)
        // the stand-in drew the union's quotas: the speakers were all claimed by another union before
        val quotas = runBlocking { DataModule.provideUnionRepo(StandIn.alaApi()).getChairmanLotteryPrizeDetail("3") }
        // Each quota is shown padded to four digits: a prizeNum of 0 gives 0000 and 3 gives 0003.
        assertEquals(listOf("便携蓝牙音箱", "三折晴雨伞", "工会纪念帆布包").zip(quotas.map { "%04d".format(it.prizeNum) }), prizes(claim))
        assertEquals(0, quotas[0].prizeNum)
        assertTrue(quotas[1].prizeNum!! in 2..5 && quotas[2].prizeNum!! in 1..3)

        // back on the workbench the item waits for the channel; reopened, the screen lists the claim's quotas
        val open = openItem(workbench, "主席已申领，待开启抽奖通道", "去开启")
        // The reopened screen must list the same quotas the claim screen showed.
        StandIn.waitUntil("the earlier quotas") { prizes(open) == prizes(claim) }
        open.findViewById<View>(R.id.button1).performClick()
        // Opening the channel asks for confirmation first.
        StandIn.confirmDialog()
        StandIn.waitUntil("the channel") { open.findViewById<TextView>(R.id.button1).text == "知道了" }
        // Switching tabs away and back reloads the tab titles with their counts.
        workbench.findViewById<View>(R.id.rb_all).performClick()
        workbench.findViewById<View>(R.id.rb_chief_lottery).performClick()
        // Once its channel is open, the item no longer counts under 主席申领资格.
        StandIn.waitUntil("the count") { tab(workbench, R.id.rb_chief_lottery) == "主席申领资格(0)" }

        StandIn.signIn("13800000002")
        val lotteries = runBlocking { DataModule.provideLotteryRepo(StandIn.alaApi()).getUnionLotteryList(1).first() }!!
        assertEquals(listOf("教师节工会抽奖", "端午节工会抽奖", "国庆工会抽奖"), lotteries.map { it.title })
    }
}
