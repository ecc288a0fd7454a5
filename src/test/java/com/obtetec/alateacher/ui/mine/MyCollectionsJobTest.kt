/*
 * Checks the collections screen for a signed-in member: the categories shown, the offers in the
 * first category, switching to another category, and un-collecting an offer from its detail
 * screen. openCollections starts the screen and waits for data, and categories reads the radio
 * labels. The test finally reopens the screen to confirm the emptied category is gone.
 */
package com.obtetec.alateacher.ui.mine

import android.app.Activity
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.obtetec.alateacher.R
import com.obtetec.alateacher.StandIn
import com.obtetec.alateacher.WithStandIn
import com.obtetec.alateacher.ui.mine.collect.CollectActivity
import com.obtetec.alateacher.ui.support.activity.detail.ActivityDetailActivity
import com.obtetec.alateacher.ui.toMyCollectionView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** My collections (我的收藏) by category; un-collecting an offer on its detail removes it. */
@RunWith(RobolectricTestRunner::class)
class MyCollectionsJobTest : WithStandIn() {
    /**
     * Returns only after the adapter has data, so callers can read mAdapter.data and the category
     * radios straight away.
     */
    private fun openCollections(): CollectActivity {
        Robolectric.buildActivity(Activity::class.java).setup().get().toMyCollectionView()
        val screen = StandIn.started(CollectActivity::class.java)
        StandIn.waitUntil("my collections") { screen.mAdapter.data.isNotEmpty() }
        return screen
    }

    /**
     * Reads every radio button's label in layout order; the first() check in the test relies on
     * that order.
     */
    private fun CollectActivity.categories() =
        findViewById<RadioGroup>(R.id.radioGroupActivityCategory).children.map { (it as RadioButton).text.toString() }.toList()

    @Test
    fun aMemberSeesTheCollectedOffersByCategoryAndTakesOneBack() {
        StandIn.signIn("13800000001")
        val screen = openCollections()
        StandIn.printScreen(screen)
        assertEquals("医疗险", screen.categories().first())
        assertTrue("话费套餐" in screen.categories())
        assertEquals(listOf("教职工补充医疗保险"), screen.mAdapter.data.map { it.title })

        val group = screen.findViewById<RadioGroup>(R.id.radioGroupActivityCategory)
        group.children.first { (it as RadioButton).text == "话费套餐" }.performClick()
        // Switching categories reloads the list, so the wait ends only when the list holds exactly
        // the one expected offer.
        StandIn.waitUntil("the 话费套餐 offers") { screen.mAdapter.data.map { it.title } == listOf("教师专属5G套餐") }
        val rv = screen.findViewById<RecyclerView>(R.id.rv_list)
        // The first offer's adapter position is headerLayoutCount, since header views come before
        // the data rows.
        StandIn.waitUntil("the row") { rv.findViewHolderForAdapterPosition(screen.mAdapter.headerLayoutCount) != null }
        rv.findViewHolderForAdapterPosition(screen.mAdapter.headerLayoutCount)!!.itemView.performClick()

        val detail = StandIn.started(ActivityDetailActivity::class.java)
        val collected = detail.findViewById<View>(R.id.iv_collect)
        // The collect icon is expected to become selected once the detail has loaded the collected
        // state; the toggle below then clears it.
        StandIn.waitUntil("the collected state") { collected.isSelected }
        detail.findViewById<View>(R.id.ll_collect).performClick()
        StandIn.waitUntil("the offer taken back") { !collected.isSelected }

        // With its only offer un-collected, the category no longer appears on a freshly opened
        // screen.
        assertFalse("话费套餐" in openCollections().categories())
    }
}
