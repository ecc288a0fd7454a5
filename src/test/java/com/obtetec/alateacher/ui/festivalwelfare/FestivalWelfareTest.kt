package com.obtetec.alateacher.ui.festivalwelfare

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.obtetec.alateacher.R
import com.obtetec.alateacher.StandIn
import com.obtetec.alateacher.data.DataModule
import com.obtetec.alateacher.data.repository.FestivalRepo
import com.obtetec.alateacher.ui.festivalwelfare.detail.ConfirmOrderActivityNew
import com.obtetec.alateacher.ui.festivalwelfare.detail.FestivalWelfareDetailActivity
import com.obtetec.alateacher.ui.festivalwelfare.detail.GiftGotSuccessActivity
import com.obtetec.alateacher.ui.festivalwelfare.detail.selectgift.GiftSelectListActivity
import com.obtetec.alateacher.ui.festivalwelfare.list.FestivalWelfareListActivity
import com.obtetec.alateacher.ui.festivalwelfare.orderrecord.GotRecordActivityNew
import com.obtetec.alateacher.ui.main.MainActivity
import com.obtetec.alateacher.ui.toFestivalWelfareView
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** J24: festival welfare from the plan list to the signed order, its record and its cancellation. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1400dp") // tall enough that each list shows all its rows
class FestivalWelfareTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startStandIn() {
            StandIn.server
        }
    }

    private fun text(a: Activity, id: Int) = a.findViewById<TextView>(id).text.toString()

    /** The row of the list that shows the text, once the list holds it. */
    private fun row(list: RecyclerView, text: String): View {
        var found: View? = null
        StandIn.waitUntil("a row with $text") {
            found = (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { texts(it).contains(text) }
            found != null
        }
        return found!!
    }

    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is android.view.ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    private fun tap(v: View) {
        Thread.sleep(310) // the + and − buttons ignore a second tap within 300 ms
        v.performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    private fun confirmDialog() {
        shadowOf(android.os.Looper.getMainLooper()).idle() // the dialog's buttons get their listeners once it shows
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    }

    private fun openList(): FestivalWelfareListActivity {
        Robolectric.buildActivity(Activity::class.java).setup().get().toFestivalWelfareView()
        return StandIn.started(FestivalWelfareListActivity::class.java)
    }

    @Test
    fun aMemberChoosesGiftsWithinTheBudgetSignsTheOrderAndCancelsIt() {
        StandIn.signIn()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val list = openList()
        row(list.findViewById(R.id.rv_list), "中秋节日关怀").performClick()

        val detail = StandIn.started(FestivalWelfareDetailActivity::class.java)
        assertEquals("开始选择", text(detail, R.id.btn_operation))
        detail.findViewById<View>(R.id.btn_operation).performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val policy = detail.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().single()
        val agree = policy.requireView().findViewById<Button>(R.id.btn_agree)
        StandIn.waitUntil("the countdown to end") { agree.isEnabled }
        agree.performClick()

        val select = StandIn.started(GiftSelectListActivity::class.java)
        val gifts = select.findViewById<RecyclerView>(R.id.rv_data_list)
        tap(select.findViewById(R.id.btn_submit))
        assertEquals("请先选择礼品", ShadowToast.getTextOfLatestToast())
        tap(row(gifts, "特级橄榄油").findViewById(R.id.iv_add))
        tap(row(gifts, "压榨花生油").findViewById(R.id.iv_add))
        tap(row(gifts, "高筋面粉").findViewById(R.id.iv_add))
        tap(row(gifts, "奉化水蜜桃").findViewById(R.id.iv_add)) // 263.5 + 68 > 300 + 20
        assertEquals("已达金额上限\n无法添加至订单", ShadowToast.getTextOfLatestToast())
        assertEquals("￥263.50元", text(select, R.id.tv_all_money))
        assertEquals("共3件商品", text(select, R.id.tv_all_select_num))
        tap(select.findViewById(R.id.btn_submit))

        val confirm = StandIn.started(ConfirmOrderActivityNew::class.java)
        StandIn.waitUntil("the default address") { text(confirm, R.id.tv_address_name_phone) == "张明 13800000001" }
        assertEquals("￥263.50元", text(confirm, R.id.tv_all_money))
        tap(confirm.findViewById(R.id.btn_submit))
        val pad = confirm.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().single().requireView()
        val paint = pad.findViewById<View>(R.id.paint_view)
        val t = SystemClock.uptimeMillis()
        paint.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 20f, 20f, 0))
        paint.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 80f, 60f, 0))
        paint.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 140f, 40f, 0))
        pad.findViewById<View>(R.id.btn_ok).performClick()
        StandIn.waitUntil("the confirm dialog") { ShadowDialog.getLatestDialog() is AlertDialog }
        confirmDialog()

        val success = StandIn.started(GiftGotSuccessActivity::class.java)
        success.findViewById<View>(R.id.btn_check_order).performClick()
        val record = StandIn.started(GotRecordActivityNew::class.java)
        StandIn.waitUntil("the order") { text(record, R.id.button1) == "取消订单" }
        StandIn.printScreen(record)
        assertEquals("263.50", text(record, R.id.tv_all_money))
        row(record.findViewById(R.id.rv_list), "特级橄榄油")
        val festivalRepo = DataModule.provideFestivalRepo(StandIn.alaApi())
        val order = runBlocking { festivalRepo.getOrderStatus("1") }
        assertTrue(order.signature.startsWith(StandIn.server.baseUrl()))

        record.findViewById<View>(R.id.button1).performClick()
        confirmDialog()
        StandIn.started(MainActivity::class.java)
        val plans = runBlocking { festivalRepo.getFestivalWelfareList(1).first() }
        assertFalse(plans.first { it.id == 1 }.received)
    }
}
