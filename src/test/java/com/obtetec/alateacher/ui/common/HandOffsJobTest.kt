/*
 * Checks the intents the app starts when it hands work to other apps: dialling from an activity's
 * detail, opening a link from its web view, opening the app's settings page after storage is
 * denied, and the going-out entry that opens either a browser page or the UnionPay ride code. Each
 * hand-off is read back from Robolectric's queue of started activities through next(), which waits
 * for an entry and then removes it. Intents must therefore be consumed in the order they start, or
 * a later check reads an earlier one.
 */
package com.obtetec.alateacher.ui.common

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageInfo
import android.net.Uri
import android.provider.Settings
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.CheckBox
import androidx.appcompat.app.AlertDialog
import com.obtetec.alateacher.R
import com.obtetec.alateacher.StandIn
import com.obtetec.alateacher.WithStandIn
import com.obtetec.alateacher.ui.common.dialog.GoOutHintDialog
import com.obtetec.alateacher.ui.main.MainActivity
import com.obtetec.alateacher.ui.mine.ProfileDetailActivity
import com.obtetec.alateacher.ui.support.SupportTeacherActivity
import com.obtetec.alateacher.ui.support.activity.detail.ActivityDetailActivity
import com.obtetec.alateacher.ui.support.SupportTeacherJobTest.Companion.dialog
import com.obtetec.alateacher.ui.support.SupportTeacherJobTest.Companion.openSupportTeacher
import com.obtetec.alateacher.ui.toProfileDetailView
import com.obtetec.alateacher.ui.toActivityDetailView
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The hand-offs to other apps leave with the intents the code builds (Robolectric's started-activity record). */
@RunWith(RobolectricTestRunner::class)
class HandOffsJobTest : WithStandIn() {
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Peeks first so that waiting consumes nothing, then pops the head of the application's
     * started-activity queue.
     */
    private fun next(): Intent {
        StandIn.waitUntil("an intent") { shadowOf(app).peekNextStartedActivity() != null }
        return shadowOf(app).nextStartedActivity
    }

    /**
     * A bare Activity that the navigation extensions launch from.
     */
    private fun host() = Robolectric.buildActivity(Activity::class.java).setup().get()

    @Test
    fun theDiallerTheBrowserAndTheSettingsGetTheirIntents() {
        StandIn.signIn("13800000001")
        // The detail screen takes the offer's data object, so it is fetched straight from the API;
        // either non-null assertion fails the test if the response or its data is missing.
        val offer = runBlocking { StandIn.alaApi().getActivityDetail("4") }.body()!!.data!!
        host().toActivityDetailView(offer)
        val detail = StandIn.started(ActivityDetailActivity::class.java)
        detail.findViewById<View>(R.id.btn_dial).performClick()
        next().let {
            assertEquals(Intent.ACTION_DIAL, it.action)
            assertEquals("tel", it.data?.scheme)
            assertEquals("10086", it.data?.schemeSpecificPart?.trim())
        }

        // a link in the offer's text opens in the browser
        val webView = detail.findViewById<WebView>(R.id.webview)
        val link = Uri.parse("https://www.example.com/plan")
        // A hand-built request lets the test call the web view's client directly without loading a
        // page; main frame and gesture set to true describe a link the user tapped.
        val request = object : WebResourceRequest {
            override fun getUrl() = link
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        // Returning true means the client handled the URL itself instead of letting the web view
        // load it, and it did so by starting a view intent.
        assertTrue(shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, request))
        next().let {
            assertEquals(Intent.ACTION_VIEW, it.action)
            assertEquals(link, it.data)
        }

        // the avatar needs storage: denied, the app's settings page opens
        host().toProfileDetailView()
        val profile = StandIn.started(ProfileDetailActivity::class.java)
        profile.findViewById<View>(R.id.siv_avatar).performClick()
        StandIn.waitUntil("the permission request") { shadowOf(profile).lastRequestedPermission != null }
        val asked = shadowOf(profile).lastRequestedPermission
        assertTrue(Manifest.permission.READ_EXTERNAL_STORAGE in asked.requestedPermissions)
        // Every requested permission is answered with -1, which is
        // PackageManager.PERMISSION_DENIED, and that denial is what opens the settings page.
        profile.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(asked.requestedPermissions.size) { -1 })
        next().let {
            assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, it.action)
            assertEquals("package:com.obtetec.alateacher", it.data.toString())
        }
    }

    /** 出行: the hint once a day (when ticked), then UnionPay's ride code when it is installed, else the browser. */
    @Test
    fun goingOutHintsOnceADayThenOpensUnionPayOrTheBrowser() {
        StandIn.signIn("13800000001")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val goOut = main.findViewById<View>(R.id.rb_go_out)
        goOut.performClick()
        // The first tap shows the hint dialog; ticking its box before confirming lets the next tap
        // skip it.
        val hint = main.dialog(GoOutHintDialog::class.java).requireView()
        hint.findViewById<CheckBox>(R.id.checkbox1).isChecked = true
        hint.findViewById<View>(R.id.btn_confirm).performClick()
        // The URL is built from StandIn's server base URL, so the expected page follows whichever
        // server the run uses.
        val outdoor = "${StandIn.server.baseUrl()}/education/#/evoke-clouds"
        next().let {
            assertEquals(Intent.ACTION_VIEW, it.action)
            assertEquals(outdoor, it.dataString)
        }

        goOut.performClick()
        assertEquals(outdoor, next().dataString)
        // No hint dialog is showing after the second tap, because the tick from the first confirm
        // suppresses it.
        assertTrue(main.supportFragmentManager.fragments.none { it is GoOutHintDialog && it.dialog?.isShowing == true })

        // Registering a package named com.unionpay switches the same tap from the browser page to
        // the upwallet ride-code URI.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.unionpay" })
        goOut.performClick()
        assertEquals("upwallet://rn/rnhtmlridingcode", next().dataString)

        // the benefits page asks before leaving for UnionPay
        val page = openSupportTeacher()
        page.findViewById<View>(R.id.ll_chuxing).performClick()
        // The cast is safe because the latest dialog may still be null, or of another kind, while
        // the page reacts.
        StandIn.waitUntil("the prompt") { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        val prompt = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("前往并跳转", prompt.getButton(Dialog.BUTTON_POSITIVE).text)
        prompt.getButton(Dialog.BUTTON_POSITIVE).performClick()
        // UnionPay is still registered from earlier in this test, so the confirmed prompt also
        // leads to the ride code.
        assertEquals("upwallet://rn/rnhtmlridingcode", next().dataString)
    }
}
