/*
 * Robolectric tests of the festival welfare flow: plan list, plan detail, a policy dialog with a
 * countdown, gift selection, order confirmation with a signature pad, success, order record and
 * cancellation. They also cover an ended plan, a shipped order's logistics, dial and receipt
 * actions, and a package list that fails. Rows are found by any text inside them rather than by
 * adapter position, which relies on the tall screen in @Config so that every row has a view. tap
 * waits out the buttons' repeat guard and idles the main looper, so effects can be asserted right
 * away. festivalRepo checks the server state that the screens don't show, such as stock, signature
 * and order state.
 */
package com.obtetec.alateacher.ui.festivalwelfare

import android.Manifest
import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.obtetec.alateacher.R
import com.obtetec.alateacher.StandIn
import com.obtetec.alateacher.WithStandIn
import com.obtetec.alateacher.data.DataModule
import com.obtetec.alateacher.data.bean.requestdto.GiftByCategoryGiftListReqDto
import com.obtetec.alateacher.ui.festivalwelfare.detail.ConfirmOrderActivityNew
import com.obtetec.alateacher.ui.festivalwelfare.detail.FestivalWelfareDetailActivity
import com.obtetec.alateacher.ui.festivalwelfare.detail.GiftGotSuccessActivity
import com.obtetec.alateacher.ui.festivalwelfare.detail.selectgift.GiftSelectListActivity
import com.obtetec.alateacher.ui.festivalwelfare.detail.selectgift.SelectGiftActivity
import com.obtetec.alateacher.ui.festivalwelfare.list.FestivalWelfareListActivity
import com.obtetec.alateacher.ui.festivalwelfare.orderrecord.GotRecordActivityNew
import com.obtetec.alateacher.ui.main.MainActivity
import com.obtetec.alateacher.ui.toFestivalWelfareView
import com.obtetec.alateacher.ui.toSelectGiftPackageView
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Festival welfare from the plan list to the signed order, its record and its cancellation. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1400dp") // tall enough that each list shows all its rows
class FestivalWelfareTest : WithStandIn() {
    private fun text(a: Activity, id: Int) = a.findViewById<TextView>(id).text.toString()

    private fun text(v: View, id: Int) = v.findViewById<TextView>(id).text.toString()

    /**
     * Only attached children are read, and rows without a tv_name view are skipped, so this lists
     * names as currently shown, in on-screen order.
     */
    private fun rows(list: RecyclerView) = (0 until list.childCount)
        .mapNotNull { list.getChildAt(it).findViewById<TextView>(R.id.tv_name)?.text?.toString() }

    /** The row of the list that shows the text, once the list holds it. */
    private fun row(list: RecyclerView, text: String): View {
        // The row is found by polling, because lists fill asynchronously. The whole row view is
        // returned, so callers can look up its buttons and labels.
        var found: View? = null
        StandIn.waitUntil("a row with $text") {
            found = (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { texts(it).contains(text) }
            found != null
        }
        return found!!
    }

    /**
     * Unlike Screens.texts, this includes invisible views and empty strings and looks only at
     * TextView subclasses. It reads depth-first.
     */
    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is android.view.ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * The sleep runs before every click, so consecutive taps on the same + or − button are all
     * counted.
     */
    private fun tap(v: View) {
        Thread.sleep(310) // the + and − buttons ignore a second tap within 300 ms
        v.performClick()
        // Idling runs the work the click posted, so totals, badges and toasts are current when the
        // next line asserts.
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun confirmDialog() {
        shadowOf(Looper.getMainLooper()).idle() // the dialog's buttons get their listeners once it shows
        // The cast fails unless the newest dialog is an AppCompat AlertDialog.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    }

    /**
     * The list is not waited on here. Callers reach its rows through row(), which polls.
     */
    private fun openList(): FestivalWelfareListActivity {
        Robolectric.buildActivity(Activity::class.java).setup().get().toFestivalWelfareView()
        return StandIn.started(FestivalWelfareListActivity::class.java)
    }

    /** 节日关怀 → the open plan → 开始选择 → 同意 once its countdown ends → the gift screen. */
    private fun openGiftScreen(): GiftSelectListActivity {
        row(openList().findViewById(R.id.rv_list), "中秋节日关怀").performClick()
        val detail = StandIn.started(FestivalWelfareDetailActivity::class.java)
        // An open plan not yet ordered offers 开始选择. An ordered plan offers 查看订单 instead (see the
        // third test).
        assertEquals("开始选择", text(detail, R.id.btn_operation))
        detail.findViewById<View>(R.id.btn_operation).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The policy dialog must be the only DialogFragment shown. single throws otherwise.
        val policy = detail.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().single()
        val agree = policy.requireView().findViewById<Button>(R.id.btn_agree)
        // Agree becomes enabled only when the dialog's countdown ends, so it is clicked after this
        // wait.
        StandIn.waitUntil("the countdown to end") { agree.isEnabled }
        agree.performClick()
        return StandIn.started(GiftSelectListActivity::class.java)
    }

    /**
     * This is a getter, so each use builds a new repository over the same API and sees the
     * server's current data.
     */
    private val festivalRepo get() = DataModule.provideFestivalRepo(StandIn.alaApi())

    /**
     * The first page of the plan's gifts, from the flow's first emission. The non-null assertion
     * fails if that emission is null.
     */
    private fun giftNames(planId: Int) = runBlocking {
        festivalRepo.getByCategoryGiftList(GiftByCategoryGiftListReqDto().apply { this.planId = planId; pageIndex = 1 }).first()!!
    }.map { it.commodityName }

    @Test
    fun aMemberChoosesGiftsWithinTheBudgetSignsTheOrderAndCancelsIt() {
        StandIn.signIn()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val select = openGiftScreen()
        val gifts = select.findViewById<RecyclerView>(R.id.rv_data_list)
        tap(select.findViewById(R.id.btn_submit))
        // Submitting an empty cart is refused before any screen opens.
        assertEquals("请先选择礼品", ShadowToast.getTextOfLatestToast())
        // The left list picks the category and the top list its subcategory. The gift list then
        // has to show exactly the two oils.
        tap(row(select.findViewById(R.id.rv_left_list), "粮油副食"))
        tap(row(select.findViewById(R.id.rv_top_list), "食用油"))
        StandIn.waitUntil("the oils") { rows(gifts) == listOf("压榨花生油", "特级橄榄油") }
        tap(row(gifts, "特级橄榄油").findViewById(R.id.iv_add)) // the last one in stock
        tap(row(gifts, "压榨花生油").findViewById(R.id.iv_add))
        tap(row(select.findViewById(R.id.rv_top_list), "米面"))
        tap(row(gifts, "高筋面粉").findViewById(R.id.iv_add))
        // The left category's badge adds up items across its subcategories: two oils plus one
        // flour make 3.
        assertEquals("3", text(row(select.findViewById(R.id.rv_left_list), "粮油副食"), R.id.tv_add_num))
        // The total here is 263.50. With 129.00 per 压榨花生油 and 35.50 for 高筋面粉, as the second test
        // shows, 特级橄榄油 adds 99.00.
        assertEquals("￥263.50元", text(select, R.id.tv_all_money))
        tap(select.findViewById(R.id.btn_submit))

        val confirm = StandIn.started(ConfirmOrderActivityNew::class.java)
        // The address arrives asynchronously, so the wait covers its load before the totals are
        // compared.
        StandIn.waitUntil("the default address") { text(confirm, R.id.tv_address_name_phone) == "张明 13800000001" }
        assertEquals("￥263.50元", text(confirm, R.id.tv_all_money))
        assertEquals("共3件商品", text(confirm, R.id.tv_all_select_num))
        // Submitting opens the signature pad, the only DialogFragment on the screen. OK on a blank
        // pad is refused.
        tap(confirm.findViewById(R.id.btn_submit))
        val pad = confirm.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().single().requireView()
        pad.findViewById<View>(R.id.btn_ok).performClick()
        assertEquals("请先在空白处签名", ShadowToast.getTextOfLatestToast())
        val paint = pad.findViewById<View>(R.id.paint_view)
        // A DOWN, MOVE and UP sequence draws a stroke, so the next OK is accepted and leads to the
        // confirm dialog.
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
        // A freshly placed order offers 取消订单 on its first button, and the wait covers the record's
        // load.
        StandIn.waitUntil("the order") { text(record, R.id.button1) == "取消订单" }
        assertEquals("263.50", text(record, R.id.tv_all_money))
        row(record.findViewById(R.id.rv_list), "特级橄榄油")
        // The signed image was uploaded, so the order's signature is a URL under the server's
        // files path.
        val order = runBlocking { festivalRepo.getOrderStatus("1") }
        assertTrue(order.signature.startsWith(StandIn.server.baseUrl() + "/stand-in/files/"))
        assertFalse("特级橄榄油" in giftNames(1)) // its stock is spent

        // Cancelling after the confirm dialog returns to MainActivity. Plan 1 is then no longer
        // marked received, and the olive oil is back in its gift list.
        record.findViewById<View>(R.id.button1).performClick()
        confirmDialog()
        StandIn.started(MainActivity::class.java)
        assertFalse(runBlocking { festivalRepo.getFestivalWelfareList(1).first() }.first { it.id == 1 }.received)
        assertTrue("特级橄榄油" in giftNames(1))
    }

    /**
     * Each + adds a gift's price unless the new total would pass the budget plus its float, in
     * which case a toast refuses it and nothing changes.
     */
    @Test
    fun theCartTotalFollowsPlusAndMinusAndStopsAtTheBudgetWithItsFloat() {
        StandIn.signIn()
        val select = openGiftScreen()
        val gifts = select.findViewById<RecyclerView>(R.id.rv_data_list)
        tap(row(gifts, "压榨花生油").findViewById(R.id.iv_add))
        tap(row(gifts, "压榨花生油").findViewById(R.id.iv_add))
        tap(row(gifts, "奉化水蜜桃").findViewById(R.id.iv_add)) // 258 + 68 > 300 + 20
        assertEquals("已达金额上限\n无法添加至订单", ShadowToast.getTextOfLatestToast())
        // The refused peach leaves the total at two oils: 2 × 129.00 = 258.00, with the oil count
        // still 2.
        assertEquals("￥258.00元", text(select, R.id.tv_all_money))
        assertEquals("2", text(row(gifts, "压榨花生油"), R.id.tv_num))
        // After − the total is one oil, 129.00. Adding the peach then gives 129.00 + 68.00 =
        // 197.00, within the limit.
        tap(row(gifts, "压榨花生油").findViewById(R.id.iv_reduce))
        tap(row(gifts, "奉化水蜜桃").findViewById(R.id.iv_add)) // 129 + 68
        assertEquals("￥197.00元", text(select, R.id.tv_all_money))
        assertEquals("共2件商品", text(select, R.id.tv_all_select_num))

        // The search narrows the gift list to flour. Adding it makes 197.00 + 35.50 = 232.50.
        select.findViewById<SearchView>(R.id.search_view).setQuery("面粉", false)
        StandIn.waitUntil("the search result") { rows(gifts) == listOf("高筋面粉") }
        tap(row(gifts, "高筋面粉").findViewById(R.id.iv_add))
        assertEquals("￥232.50元", text(select, R.id.tv_all_money))
    }

    @Test
    fun anEndedPlanStaysClosedAndAnOrderedOneOpensItsRecordWithLogisticsAndReceipt() {
        StandIn.signIn()
        val list = openList()
        // An ended plan refuses with a toast and starts nothing.
        row(list.findViewById(R.id.rv_list), "春节关怀").performClick()
        assertEquals("活动已结束!", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity())

        // An ordered plan shows 已领取 in its row and opens its detail screen, whose button leads to
        // the order record.
        val ordered = row(list.findViewById(R.id.rv_list), "端午节日关怀")
        assertEquals("已领取", text(ordered, R.id.tv_got_status))
        ordered.performClick()
        val detail = StandIn.started(FestivalWelfareDetailActivity::class.java)
        assertEquals("查看订单", text(detail, R.id.btn_operation))
        detail.findViewById<View>(R.id.btn_operation).performClick()
        val record = StandIn.started(GotRecordActivityNew::class.java)
        // A shipped order offers 确认收货 on its first button.
        StandIn.waitUntil("the shipped order") { text(record, R.id.button1) == "确认收货" }
        row(record.findViewById(R.id.rv_list), "红心咸鸭蛋")

        // The second button shows carrier and tracking number in a dialog. Its positive button
        // copies only the number to the clipboard.
        record.findViewById<View>(R.id.button2).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val logistics = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("顺丰速运SF1302245678", logistics.findViewById<TextView>(android.R.id.message)!!.text.toString())
        confirmDialog()
        assertEquals("已复制单号", ShadowToast.getTextOfLatestToast())
        val clip = RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("SF1302245678", clip.primaryClip!!.getItemAt(0).text.toString())

        // Contacting the supplier starts an ACTION_DIAL intent. trim allows for surrounding spaces
        // in the number.
        record.findViewById<View>(R.id.tv_contact_supplier).performClick()
        val dial = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("057487000001", dial.data!!.schemeSpecificPart.trim())

        // After the receipt is confirmed, the button hides and the server reports state 4 for
        // order 2.
        record.findViewById<View>(R.id.button1).performClick()
        confirmDialog()
        StandIn.waitUntil("the signed order") { record.findViewById<View>(R.id.button1).visibility == View.INVISIBLE }
        assertEquals(4, runBlocking { festivalRepo.getOrderStatus("2") }.state)
    }

    /** The package picker tells the member when its list can't be had, here a request the stand-in doesn't serve. */
    @Test
    fun aFailedPackageListIsShown() {
        // The package list request gets an error from the server, and the screen shows that
        // error's message as a toast.
        StandIn.signIn()
        val list = openList()
        // The row lookup waits for the list to load, so mAdapter.data already holds the plan that
        // the next line picks.
        row(list.findViewById(R.id.rv_list), "中秋节日关怀")
        // The plan bean goes straight to the package picker's Navigator extension, skipping the
        // screens in between.
        list.toSelectGiftPackageView(list.mAdapter.data.first { it.planName == "中秋节日关怀" })
        StandIn.started(SelectGiftActivity::class.java)
        StandIn.waitUntil("the error") { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("not served by the stand-in: /app/al/festival/plan/package/list", ShadowToast.getTextOfLatestToast())
    }
}
