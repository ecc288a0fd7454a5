/*
 * Covers the card wallet as a member sees it: the list of two cards, each card's detail and QR
 * code, the rights pages they link to, and how the library card depends on a reader card and an ID
 * number. Screens are opened for real and read back through StandIn. The QR code is decoded from
 * the shown bitmap with ZXing so its JSON can be checked. The server is reset after each test
 * because the second test binds an ID number to a member.
 */
package com.obtetec.alateacher.ui.card

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.obtetec.alateacher.R
import com.obtetec.alateacher.StandIn
import com.obtetec.alateacher.WithStandIn
import com.obtetec.alateacher.WeChatStandIn
import com.obtetec.alateacher.data.DataModule
import com.obtetec.alateacher.ui.base.webview.WebViewActivity
import com.obtetec.alateacher.ui.main.MainActivity
import com.obtetec.alateacher.ui.mine.ProfileDetailActivity
import com.obtetec.alateacher.ui.toCardListView
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The card wallet (卡包): the identity card and the library card, their QR codes and rights pages. */
@RunWith(RobolectricTestRunner::class)
class CardWalletJobTest : WithStandIn() {
    @After
    fun resetStandIn() = StandIn.reset()

    private val app get() = RuntimeEnvironment.getApplication()

    /** 生活关怀 → 卡包 */
    private fun openWallet(): CardListActivity {
        // A bare Activity is built only to run the navigation extension that opens the wallet.
        Robolectric.buildActivity(Activity::class.java).setup().get().toCardListView()
        return StandIn.started(CardListActivity::class.java)
    }

    /** Taps a view of the card's row: 0 the identity card, 1 the library card. */
    private fun CardListActivity.tap(card: Int, id: Int) {
        val rv = findViewById<RecyclerView>(R.id.rv_list)
        // The cards load asynchronously, so this waits until the adapter has bound a row at this
        // position.
        StandIn.waitUntil("the cards") { rv.findViewHolderForAdapterPosition(card) != null }
        rv.findViewHolderForAdapterPosition(card)!!.itemView.findViewById<TextView>(id).performClick()
    }

    private fun next(): Intent {
        // Takes and consumes the next started intent without building its activity, for checks
        // that only need its extras or class.
        StandIn.waitUntil("a screen") { shadowOf(app).peekNextStartedActivity() != null }
        return shadowOf(app).nextStartedActivity
    }

    /** The text of the QR code the card detail shows. */
    private fun CardDetailActivity.qrText(): String {
        val view = findViewById<ImageView>(R.id.iv_qr_code)
        // The drawable becomes a BitmapDrawable only once the QR bitmap has been generated, so its
        // type signals that the code is ready.
        StandIn.waitUntil("the QR code") { view.drawable is BitmapDrawable }
        val bitmap = (view.drawable as BitmapDrawable).bitmap
        // The ARGB pixels are copied out row by row, with the stride equal to the width, for
        // ZXing's luminance source. HybridBinarizer then thresholds them before the QR reader
        // decodes the text.
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        val source = RGBLuminanceSource(bitmap.width, bitmap.height, pixels)
        return QRCodeReader().decode(BinaryBitmap(HybridBinarizer(source))).text
    }

    @Test
    fun aMemberShowsTheIdentityAndLibraryCardsAndTheirRights() {
        StandIn.signIn("13800000001")
        // the main screen's bottom bar: 阿拉教师码
        Robolectric.buildActivity(MainActivity::class.java).setup().get().findViewById<android.view.View>(R.id.rb_ala_teacher).performClick()
        val wallet = StandIn.started(CardListActivity::class.java)
        StandIn.printScreen(wallet)
        // The adapter's data gives the card names in order: the identity card first, the library
        // card second.
        assertEquals(listOf("阿拉教师身份卡", "阿拉教师图书卡"), wallet.mAdapter.data.map { it.cardName })

        wallet.tap(0, R.id.tv_show_qr_code)
        val identity = StandIn.started(CardDetailActivity::class.java)
        StandIn.printScreen(identity)
        assertEquals("张明 工会主席", identity.findViewById<TextView>(R.id.tv_user_name).text)
        // The identity QR text is JSON carrying the member's ID number and user id.
        val qr = JSONObject(identity.qrText())
        assertEquals("330200197503120011", qr.getString("identity"))
        assertEquals("1001", qr.getString("userId"))

        // the library card: the reader card's unit and type are saved before the card opens
        wallet.tap(1, R.id.tv_show_qr_code)
        val library = StandIn.started(CardDetailActivity::class.java)
        assertEquals("阿拉教师图书卡", library.findViewById<TextView>(R.id.tv_name).text)
        assertEquals("post", JSONObject(library.qrText()).getJSONObject("QrCode").getString("model"))
        // Reading the reader card again through AppRepo confirms that the unit and type were saved
        // on the server.
        val card = runBlocking { DataModule.provideAppRepo(StandIn.alaApi()).getUserReaderCardInfo().first()!! }
        assertEquals("教育工会" to "01", card.unit to card.type)

        val base = StandIn.server.baseUrl()
        wallet.tap(0, R.id.tv_rights)
        // The identity card's rights link carries a url extra built on the server's base URL,
        // which StandIn set as the page host.
        assertEquals("$base/h5/#/identity-rights", next().getStringExtra("url"))
        // The library card's rights entry is on its detail screen, not on the wallet row.
        library.findViewById<android.view.View>(R.id.cl_identity_rights).performClick()
        next().let {
            assertEquals(WebViewActivity::class.java.name, it.component?.className)
            assertEquals("$base/h5/#/library-card-benefits", it.getStringExtra("url"))
        }
    }

    /** The library card: a reader card opens it, none offers the library's mini program, no ID number sends to the profile, and one bound there counts. */
    @Test
    fun theLibraryCardDependsOnTheReaderCard() {
        // Waits for the prompt dialog and accepts it. Both members' library-card prompts go
        // through this.
        fun confirm() {
            StandIn.waitUntil("the prompt") { ShadowDialog.getLatestDialog()?.isShowing == true }
            (ShadowDialog.getLatestDialog() as AlertDialog).getButton(Dialog.BUTTON_POSITIVE).performClick()
        }
        // install() registers a signed com.tencent.mm package and the provider the SDK queries, so
        // the launch request gets recorded.
        WeChatStandIn.install()
        StandIn.signIn("13800000006")
        openWallet().tap(1, R.id.tv_show_qr_code)
        confirm()
        // The only sign of success is the SDK's request path appearing among the provider's
        // recorded requests.
        StandIn.waitUntil("the mini program") { WeChatStandIn.requests.any { it.first == "/launchWXMiniprogram" } }

        // This member has no ID number, so accepting the prompt leads to the profile screen.
        StandIn.signIn("13800000002")
        val wallet = openWallet()
        wallet.tap(1, R.id.tv_show_qr_code)
        confirm()
        // the ID number bound there opens the identity card on return
        val profile = StandIn.started(ProfileDetailActivity::class.java)
        profile.findViewById<android.view.View>(R.id.iv_identity_edit).performClick()
        profile.findViewById<android.widget.EditText>(R.id.et_identity).setText("330203198807021236")
        profile.findViewById<android.view.View>(R.id.btn_identity_save).performClick()
        // The saved ID number is shown masked, keeping only its first three characters and its
        // last one.
        StandIn.waitUntil("the ID number saved") { profile.findViewById<TextView>(R.id.tv_identity).text == "330**************6" }
        // Back in the same wallet, the identity card now opens its detail, because the ID number
        // was bound on the profile.
        wallet.tap(0, R.id.tv_show_qr_code)
        StandIn.started(CardDetailActivity::class.java)
    }
}
