/*
 * Follows a member from ProfileDetailActivity through ChangeUnionActivity and its union tree
 * dialog to a submitted change. After resuming, the profile must show the change as under review,
 * and UserRepo must report it pending. A chairman's profile shows neither the change button nor
 * the review label. A submission changes StandIn's data, so StandIn is reset after each test. The
 * profile is kept under its controller so it can be paused and resumed to reload.
 */
package com.obtetec.alateacher.ui.mine

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.DialogFragment
import com.obtetec.alateacher.R
import com.obtetec.alateacher.StandIn
import com.obtetec.alateacher.WithStandIn
import com.obtetec.alateacher.data.DataModule
import com.obtetec.alateacher.ui.toProfileDetailView
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast

/** A union change asked from the profile; the pending change shows there until the chairman decides. */
@RunWith(RobolectricTestRunner::class)
class ChangeUnionTest : WithStandIn() {
    /**
     * The submitted change stays in StandIn's data, so resetting after each test keeps a later
     * test from finding a change already pending.
     */
    @After
    fun resetStandIn() = StandIn.reset()

    private fun openProfile(): ActivityController<ProfileDetailActivity> {
        // The helper only starts the profile, so the test waits for that intent and builds
        // ProfileDetailActivity from it, keeping the controller.
        Robolectric.buildActivity(Activity::class.java).setup().get().toProfileDetailView()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        StandIn.waitUntil("the profile") { app.peekNextStartedActivity() != null }
        return Robolectric.buildActivity(ProfileDetailActivity::class.java, app.nextStartedActivity).setup()
    }

    /** The profile has asked the stand-in whether a change is pending: the button's listener is set then. */
    private fun checked(profile: ProfileDetailActivity) =
        StandIn.waitUntil("the pending-change check") { profile.findViewById<View>(R.id.iv_change_union).hasOnClickListeners() }

    @Test
    fun aMemberAsksForAnotherUnionAndSeesItUnderReview() {
        StandIn.signIn("13800000002")
        val profile = openProfile()
        checked(profile.get())
        // Read after checked(), so the visibility reflects StandIn's answer on the pending change.
        assertEquals(View.VISIBLE, profile.get().findViewById<View>(R.id.iv_change_union).visibility)
        profile.get().findViewById<View>(R.id.iv_change_union).performClick()
        // Tapping the button asks for confirmation before the change screen opens.
        StandIn.confirmDialog()

        val change = StandIn.started(ChangeUnionActivity::class.java)
        // The current union is shown at once, before the tree has loaded.
        assertEquals("海曙区第一中学工会", change.findViewById<TextView>(R.id.tv_union_name_third).text.toString())
        StandIn.waitUntil("the union tree") { change.findViewById<View>(R.id.btn_select_new_union).hasOnClickListeners() }
        // Submit stays disabled until a new union has been picked.
        assertFalse(change.findViewById<View>(R.id.btn_submit).isEnabled)
        change.findViewById<View>(R.id.btn_select_new_union).performClick()
        StandIn.waitUntil("the tree dialog") { change.supportFragmentManager.findFragmentByTag("UnionListDialog") != null }
        val tree = change.supportFragmentManager.findFragmentByTag("UnionListDialog") as DialogFragment
        // setQuery with submit false only filters the tree; the tap then finds the matching row by
        // its text.
        tree.requireView().findViewById<SearchView>(R.id.search_view).setQuery("实验小学", false)
        StandIn.tap(tree.requireView(), "海曙区实验小学工会")
        assertEquals("海曙区实验小学工会", change.findViewById<TextView>(R.id.tv_new_union_name_third).text.toString())
        StandIn.printScreen(change)
        change.findViewById<View>(R.id.btn_submit).performClick()
        StandIn.confirmDialog()
        // The change screen finishing marks the submission as done, and the toast confirms it.
        StandIn.waitUntil("the submission") { change.isFinishing }
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast())

        // Resuming makes the profile ask again, and the pending change replaces the button with
        // the under-review label.
        profile.pause().resume()
        StandIn.waitUntil("under review") { profile.get().findViewById<View>(R.id.tv_union_verifying).visibility == View.VISIBLE }
        assertEquals(View.GONE, profile.get().findViewById<View>(R.id.iv_change_union).visibility)
        assertTrue(runBlocking { DataModule.providesUserRepo(StandIn.alaApi()).isOnChangingUnion() })
    }

    @Test
    fun aChairmanNeverSeesTheChangeButton() {
        // The member signed in here sees neither the change button nor the under-review label.
        StandIn.signIn("13800000001")
        val profile = openProfile().get()
        checked(profile)
        assertEquals(View.GONE, profile.findViewById<View>(R.id.iv_change_union).visibility)
        assertEquals(View.GONE, profile.findViewById<View>(R.id.tv_union_verifying).visibility)
    }
}
