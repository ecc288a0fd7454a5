/*
 * Drives the shipping-address flow end to end. A signed-in member with one gift selected opens
 * confirm-order, goes to the address list, fills the add form using the region picker, picks the
 * new address, then reopens the list and deletes it. Each screen is taken from the app's next
 * started intent through StandIn.started. Results travel back to confirm-order by hand through
 * receiveResult. The 1400dp height gives the RecyclerView room to lay out the rows that rows()
 * reads from its children.
 */
package com.obtetec.alateacher.ui.address

import android.app.Activity
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.github.gzuliyujiang.wheelpicker.AddressPicker
import com.obtetec.alateacher.R
import com.obtetec.alateacher.StandIn
import com.obtetec.alateacher.WithStandIn
import com.obtetec.alateacher.data.DataModule
import com.obtetec.alateacher.data.bean.base.UserDataManager
import com.obtetec.alateacher.data.bean.requestdto.GiftByCategoryGiftListReqDto
import com.obtetec.alateacher.ui.festivalwelfare.detail.ConfirmOrderActivityNew
import com.obtetec.alateacher.ui.toConfirmOrderActivityNew
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Shipping addresses, opened from the confirm-order screen: list, add with the region picker, pick, delete. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1400dp")
class AddressTest : WithStandIn() {
    /**
     * Reads only the rows the RecyclerView has laid out as children, not the whole adapter. Rows
     * without a name view are skipped.
     */
    private fun rows(a: Activity): List<String> {
        val list = a.findViewById<RecyclerView>(R.id.srv_list)
        return (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(R.id.tv_name_phone)?.text?.toString() }
    }

    private fun rowOf(a: Activity, namePhone: String): View {
        // The list loads from the server asynchronously, so this waits for the row. The timeout
        // message includes the rows that were seen.
        StandIn.waitUntil({ "$namePhone in ${rows(a)}" }) { namePhone in rows(a) }
        val list = a.findViewById<RecyclerView>(R.id.srv_list)
        return (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.tv_name_phone)?.text == namePhone }
    }

    /** The address screen the confirm-order screen opens for a result, and a way to hand its result back. */
    private fun openAddresses(confirm: ConfirmOrderActivityNew): AddressActivity {
        confirm.findViewById<View>(R.id.cl_location_container).performClick()
        return StandIn.started(AddressActivity::class.java)
    }

    private fun returnResult(confirm: ConfirmOrderActivityNew, addresses: AddressActivity) {
        // The address screen is expected to have finished itself after a pick. Its result code and
        // data are then delivered to confirm-order as if the system had returned them.
        assertEquals(true, addresses.isFinishing)
        shadowOf(confirm).receiveResult(addresses.intent, shadowOf(addresses).resultCode, shadowOf(addresses).resultIntent)
    }

    @Test
    fun aMemberAddsAnAddressWithTheRegionPickerPicksItForTheOrderAndDeletesIt() {
        StandIn.signIn()
        // the cart as the gift screen leaves it: one gift of the open plan
        val repo = DataModule.provideFestivalRepo(StandIn.alaApi())
        // Takes the first plan whose planState is 2 and that has not been received. first throws
        // if the start data has no such plan.
        val plan = runBlocking { repo.getFestivalWelfareList(1).first() }.first { it.planState == 2 && !it.received }
        val gifts = runBlocking { repo.getByCategoryGiftList(GiftByCategoryGiftListReqDto().apply { planId = plan.id; pageIndex = 1 }).first() }
        // Puts one gift, with quantity 1, into the shared selection list, the way the gift screen
        // leaves it for confirm-order.
        UserDataManager.getInstance().selectList.add(gifts!!.first().apply { num = 1 })
        // A bare Activity is built only to call the navigation extension that starts confirm-order
        // for this plan.
        Robolectric.buildActivity(Activity::class.java).setup().get().toConfirmOrderActivityNew(plan)
        val confirm = StandIn.started(ConfirmOrderActivityNew::class.java)
        val namePhone = confirm.findViewById<TextView>(R.id.tv_address_name_phone)
        // Waits for the member's default address to load into the order header.
        StandIn.waitUntil("the default address") { namePhone.text == "张明 13800000001" }

        var addresses = openAddresses(confirm)
        rowOf(addresses, "张明 13800000001")
        addresses.findViewById<View>(R.id.btn_add_address).performClick()
        // Idling the main looper lets the add-form fragment commit before it is looked up.
        shadowOf(Looper.getMainLooper()).idle()
        val form = addresses.supportFragmentManager.fragments.filterIsInstance<AddFragment>().single().requireView()
        assertFalse(form.findViewById<View>(R.id.btn_save).isEnabled) // until every field is filled
        form.findViewById<EditText>(R.id.et_receiver).setText("王小明")
        // This phone number is one digit short. Every field is filled, but the first save below is
        // refused with a toast.
        form.findViewById<EditText>(R.id.et_phone).setText("1391234567")
        form.findViewById<View>(R.id.et_area).performClick()
        // The region picker is the latest dialog, and its title already shows the preselected
        // region.
        val picker = ShadowDialog.getLatestDialog() as AddressPicker
        assertEquals("浙江省宁波市海曙区", picker.titleView.text.toString())
        // The confirm button is found by its localized OK text anywhere in the picker's view tree.
        button(picker.window!!.decorView, picker.context.getString(android.R.string.ok)).performClick()
        assertEquals("浙江省宁波市海曙区", form.findViewById<EditText>(R.id.et_area).text.toString())
        form.findViewById<EditText>(R.id.et_address).setText("中山西路8号")
        form.findViewById<View>(R.id.btn_save).performClick()
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast())
        form.findViewById<EditText>(R.id.et_phone).setText("13912345678")
        // With an 11-digit number the save goes through, and the list reloads with the new row.
        form.findViewById<View>(R.id.btn_save).performClick()

        // Tapping the row picks that address and finishes the address screen with it as the
        // result.
        rowOf(addresses, "王小明 13912345678").performClick()
        returnResult(confirm, addresses)
        assertEquals("王小明 13912345678", namePhone.text.toString())
        // Confirm-order joins province, city, district and street with spaces, whereas the picker
        // field shows the region joined without them.
        assertEquals("浙江省 宁波市 海曙区 中山西路8号", confirm.findViewById<TextView>(R.id.tv_address).text.toString())

        addresses = openAddresses(confirm)
        rowOf(addresses, "王小明 13912345678").findViewById<View>(R.id.tv_delete).performClick()
        // Idling lets the delete confirmation dialog show before its positive button is taken.
        shadowOf(Looper.getMainLooper()).idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        StandIn.waitUntil({ "the deleted address to go from ${rows(addresses)}" }) { rows(addresses) == listOf("张明 13800000001") }
        // Checks the server side as well: page 1 of the member's addresses holds only the original
        // one.
        val left = runBlocking { DataModule.provideAddressRepo(StandIn.alaApi()).getAddressListWithNoFlow(1) }
        assertEquals(listOf("张明"), left.map { it.name })
    }

    /**
     * Searches depth-first for a TextView with exactly this text. A branch with no match throws,
     * runCatching turns that into null, and firstNotNullOf moves on to the next child.
     * NoSuchElementException comes out only when no child matches.
     */
    private fun button(v: View, text: String): View = when {
        v is TextView && v.text == text -> v
        v is android.view.ViewGroup -> (0 until v.childCount).firstNotNullOf { runCatching { button(v.getChildAt(it), text) }.getOrNull() }
        else -> throw NoSuchElementException(text)
    }
}
