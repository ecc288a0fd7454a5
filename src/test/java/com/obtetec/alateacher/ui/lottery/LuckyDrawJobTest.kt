/*
 * Opens LotteryActivity from the main screen's circle menu or directly, and follows it through its
 * rules page, its winners' list and the member's prize record, reading each screen as the visible
 * text of its views. texts walks shown views depth-first, rows waits until a RecyclerView has laid
 * out one child per adapter item and maps each child to its texts, and dialog waits for a tagged
 * fragment's view. The tall-screen qualifier keeps every row laid out, which rows depends on.
 * Prize changes are checked against the StandIn server through the lottery repository, and StandIn
 * is reset after each test because draws and addresses change its data.
 */
package com.obtetec.alateacher.ui.lottery

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.obtetec.alateacher.R
import com.obtetec.alateacher.StandIn
import com.obtetec.alateacher.WithStandIn
import com.obtetec.alateacher.data.DataModule
import com.obtetec.alateacher.ui.base.SimpleHtmlViewActivity
import com.obtetec.alateacher.ui.login.LoginActivity
import com.obtetec.alateacher.ui.lottery.log.LotteryLogListActivity
import com.obtetec.alateacher.ui.lottery.record.LotteryRecordActivity
import com.obtetec.alateacher.ui.main.MainActivity
import com.obtetec.alateacher.ui.toLotteryView
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** 生活关怀 → 百宝箱, its wheel, rules, winners' list and the member's prizes with address and receipt. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1400dp") // tall enough that each list shows all its rows
class LuckyDrawJobTest : WithStandIn() {
    /**
     * The helpers are public and need no instance, so other test classes can call them too.
     */
    companion object {
        /** The screen a member opens from the main screen's circle menu. */
        fun fromMenu(tile: Int, tag: String, item: Int) {
            val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            main.findViewById<View>(tile).performClick()
            // Idling the main looper commits the menu's dialog fragment before it is looked up by
            // tag.
            shadowOf(Looper.getMainLooper()).idle()
            (main.supportFragmentManager.findFragmentByTag(tag) as DialogFragment).requireView().findViewById<View>(item).performClick()
        }

        /** The texts of the shown views below root, top to bottom. */
        fun texts(root: View): List<String> = when {
            // A hidden view adds nothing, and neither does anything below it, so GONE slots and
            // messages never appear in the result.
            !root.isShown -> emptyList()
            root is TextView -> listOf(root.text.toString())
            // Children are visited in index order, so a row with a name view followed by a number
            // view yields those two strings in that order.
            root is ViewGroup -> (0 until root.childCount).flatMap { texts(root.getChildAt(it)) }
            else -> emptyList()
        }

        /** The list's rows (their texts, the load-more footer left out) once it shows at least one. */
        fun rows(list: FragmentActivity): List<List<String>> {
            val rv = list.findViewById<RecyclerView>(R.id.rv_list)
            // A lambda, so the size is read again on each poll while the data is still loading.
            val items = { (rv.adapter as BaseQuickAdapter<*, *>).data.size }
            // Waits for three things: data has arrived, the list has a child for every item, and
            // the first child's texts are bound.
            StandIn.waitUntil("the list") { items() > 0 && rv.childCount >= items() && texts(rv.getChildAt(0)).isNotEmpty() }
            // Child i is taken as item i, which holds only while all rows fit on screen and none
            // has been scrolled away or recycled.
            return (0 until items()).map { texts(rv.getChildAt(it)) }
        }

        fun dialog(screen: FragmentActivity, tag: String): View {
            // A fragment is added before its view exists, so the wait is for the view, not only
            // for the fragment.
            StandIn.waitUntil("$tag to show") { screen.supportFragmentManager.findFragmentByTag(tag)?.view != null }
            return screen.supportFragmentManager.findFragmentByTag(tag)!!.requireView()
        }

        /** UpdateAddressDialog filled in and confirmed. */
        fun fillAddress(screen: FragmentActivity, name: String, phone: String, address: String) {
            val form = dialog(screen, "UpdateAddressDialog")
            form.findViewById<EditText>(R.id.et_name).setText(name)
            form.findViewById<EditText>(R.id.et_phone).setText(phone)
            form.findViewById<EditText>(R.id.et_address).setText(address)
            form.findViewById<View>(R.id.btn_confirm).performClick()
        }
    }

    @After
    fun resetStandIn() = StandIn.reset()

    private val app get() = shadowOf(RuntimeEnvironment.getApplication())

    /**
     * Reads the member's prize records straight from the StandIn server through a fresh
     * repository, taking the first emission; the UI plays no part.
     */
    private fun myPrizes() = runBlocking { DataModule.provideLotteryRepo(StandIn.alaApi()).getMyLotteryRecord(1, 1).first() }

    @Test
    fun aMemberSeesTheWheelAndTheWinnersAndLooksAfterTheirPrizes() {
        StandIn.signIn("13800000002")
        fromMenu(R.id.ll_shgh, "FloatMenu5Shgh", R.id.tv_float_menu_item_bbx)
        val wheel = StandIn.started(LotteryActivity::class.java)
        // Waits until eight slot texts are shown, meaning the prizes have loaded into the wheel.
        StandIn.waitUntil("the wheel") { texts(wheel.findViewById(R.id.cl_wheel)).size == 8 }
        val slots = listOf("保温杯", "蓝牙\n耳机", "电影票", "图书卡", "加油", "加油", "加油", "加油")
        assertEquals(slots.sorted(), texts(wheel.findViewById(R.id.cl_wheel)).sorted())
        assertEquals("剩余抽奖次数：2次", wheel.findViewById<TextView>(R.id.tv_last_num).text.toString())
        // The message line is hidden for a member; a guest sees it, as the second test checks.
        assertEquals(View.GONE, wheel.findViewById<View>(R.id.tv_message).visibility)
        StandIn.printScreen(wheel)

        wheel.findViewById<View>(R.id.tv_lottery_rule).performClick()
        val rule = StandIn.started(SimpleHtmlViewActivity::class.java)
        assertEquals("活动规则", rule.intent.getStringExtra("bk_title"))
        assertTrue(rule.intent.getStringExtra("bk_content")!!.contains("知识竞赛达到抽奖分数"))

        wheel.findViewById<View>(R.id.tv_check_lottery_log_list).performClick()
        val winners = StandIn.started(LotteryLogListActivity::class.java)
        // Each winner row shows a masked name and a masked number.
        assertEquals(listOf(listOf("李*", "138****0002"), listOf("陈*", "138****0005"), listOf("李*", "138****0002")), rows(winners))

        wheel.findViewById<View>(R.id.tv_lottery_record).performClick()
        val record = StandIn.started(LotteryRecordActivity::class.java)
        val prizes = record.findViewById<RecyclerView>(R.id.rv_list)
        // The first text of each row is the prize name, and the new prize comes before the shipped
        // one.
        assertEquals(listOf("保温杯", "蓝牙耳机"), rows(record).map { it[0] })
        // the shipped prize: its parcel, then its receipt
        StandIn.tap(prizes.getChildAt(1), "查看物流")
        StandIn.waitUntil("the parcel") { ShadowDialog.getLatestDialog()?.let { texts(it.window!!.decorView) }.orEmpty().contains("顺丰速运：SF1234567890") }
        StandIn.confirmDialog()
        val clip = RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // Confirming the parcel dialog copies the tracking number to the clipboard.
        assertEquals("SF1234567890", clip.primaryClip!!.getItemAt(0).text.toString())
        StandIn.tap(prizes.getChildAt(1), "确认收货")
        StandIn.confirmDialog()
        // Once receipt is confirmed, the row's button becomes INVISIBLE, not GONE, so the row
        // keeps its layout.
        StandIn.waitUntil("the receipt") { prizes.getChildAt(1)?.findViewById<View>(R.id.button1)?.visibility == View.INVISIBLE }
        // the new prize: the delivery address
        StandIn.tap(prizes.getChildAt(0), "填写收货信息")
        fillAddress(record, "李华", "13800000002", "浙江省宁波市海曙区书院街3号")
        StandIn.waitUntil("the address") { texts(prizes.getChildAt(0)).contains("修改收货信息") }
        StandIn.tap(prizes.getChildAt(0), "联系客服")
        // The dial intent is taken from the application's queue of started activities.
        val dial: Intent = app.nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        // The space after tel: is part of the expected data.
        assertEquals("tel: 13900000001", dial.data.toString())

        // saved: the list shows it again when reopened, and the stand-in holds it
        wheel.findViewById<View>(R.id.tv_lottery_record).performClick()
        val again = StandIn.started(LotteryRecordActivity::class.java)
        assertTrue(rows(again)[0].contains("修改收货信息"))
        StandIn.tap(again.findViewById<RecyclerView>(R.id.rv_list).getChildAt(0), "修改收货信息")
        val form = dialog(again, "UpdateAddressDialog")
        assertEquals("浙江省宁波市海曙区书院街3号", form.findViewById<EditText>(R.id.et_address).text.toString())
        // Both prize records now hold the address, listed in record order together with their
        // status values.
        assertEquals(listOf(2 to "浙江省宁波市海曙区书院街3号", 4 to "浙江省宁波市海曙区书院街3号"), myPrizes().map { it.status to it.userAddress })

        // the pointer draws with a chance left: the wheel stops on a prize, which becomes the member's, or on a miss
        wheel.findViewById<View>(R.id.iv_pointer).performClick()
        // The draw's outcome is not fixed, so either dialog counts as the end of the draw.
        StandIn.waitUntil("the draw") { listOf("WinPrizeDialog", "NotWinDialog").any { wheel.supportFragmentManager.findFragmentByTag(it) != null } }
        StandIn.waitUntil("the chance used") { wheel.findViewById<TextView>(R.id.tv_last_num).text.toString() == "剩余抽奖次数：1次" }
        val won = wheel.supportFragmentManager.findFragmentByTag("WinPrizeDialog") != null
        // A win adds a record, making two into three; a miss leaves two.
        assertEquals(if (won) 3 else 2, myPrizes().size)
    }

    /** The pointer's other branches: a member with no chance left is told so, a guest goes to login. */
    @Test
    fun thePointerTellsAMemberWithoutChancesAndSendsAGuestToLogin() {
        StandIn.signIn("13800000001")
        RuntimeEnvironment.getApplication().toLotteryView()
        val wheel = StandIn.started(LotteryActivity::class.java)
        // Waits for the count to load first, so the pointer acts on a known count of zero.
        StandIn.waitUntil("the count") { wheel.findViewById<TextView>(R.id.tv_last_num).text.isNotEmpty() }
        wheel.findViewById<View>(R.id.iv_pointer).performClick()
        // This member has no chances left, so the tap only shows a toast and starts no screen.
        assertEquals("暂无抽奖次数", ShadowToast.getTextOfLatestToast())

        StandIn.guest()
        RuntimeEnvironment.getApplication().toLotteryView()
        val guest = StandIn.started(LotteryActivity::class.java)
        assertEquals("温馨提示：需要登录才能抽奖", guest.findViewById<TextView>(R.id.tv_message).text.toString())
        StandIn.waitUntil("the wheel") { texts(guest.findViewById(R.id.cl_wheel)).size == 8 }
        // A guest gets no count text at all, and the pointer sends them to LoginActivity instead.
        assertEquals("", guest.findViewById<TextView>(R.id.tv_last_num).text.toString())
        guest.findViewById<View>(R.id.iv_pointer).performClick()
        StandIn.started(LoginActivity::class.java)
    }
}
