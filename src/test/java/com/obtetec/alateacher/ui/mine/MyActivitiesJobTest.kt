/*
 * Drives the signed-up activities list end to end: a member signs in, opens the list, checks the
 * first category and row, visits the offer's detail, then submits an evaluation and reopens the
 * list to see it saved and changed. openMyActivities and firstRow both poll through
 * StandIn.waitUntil, so every screen lookup happens only after the adapter has data and the row's
 * view holder exists. The evaluation screen is reached twice from the first row's button, first to
 * create and then to change the evaluation. The final reads of the adapter data confirm what the
 * list received back.
 */
package com.obtetec.alateacher.ui.mine

import android.app.Activity
import android.widget.Button
import android.widget.EditText
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.RatingBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.obtetec.alateacher.R
import com.obtetec.alateacher.StandIn
import com.obtetec.alateacher.WithStandIn
import com.obtetec.alateacher.ui.mine.signedupactivity.MyActEvaluationActivity
import com.obtetec.alateacher.ui.mine.signedupactivity.MyActListActivity
import com.obtetec.alateacher.ui.support.activity.detail.ActivityDetailActivity
import com.obtetec.alateacher.ui.toSignedUpActivityView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** My signed-up activities (我的活动) by category, and evaluating one that was enjoyed. */
@RunWith(RobolectricTestRunner::class)
class MyActivitiesJobTest : WithStandIn() {
    /**
     * Starts the list from a plain Activity through toSignedUpActivityView and takes the instance
     * StandIn.started reports. It returns only once the adapter holds at least one sign-up, so
     * callers can read mAdapter.data right away.
     */
    private fun openMyActivities(): MyActListActivity {
        Robolectric.buildActivity(Activity::class.java).setup().get().toSignedUpActivityView()
        val list = StandIn.started(MyActListActivity::class.java)
        StandIn.waitUntil("my sign-ups") { list.mAdapter.data.isNotEmpty() }
        return list
    }

    /** The first sign-up in the list. */
    private fun MyActListActivity.firstRow(): android.view.View {
        val rv = findViewById<RecyclerView>(R.id.rv_list)
        // Adapter positions count header views first, so the first sign-up sits at
        // headerLayoutCount, for example position 1 when one header is added. The wait covers the
        // RecyclerView not having laid that row out yet.
        StandIn.waitUntil("the first row") { rv.findViewHolderForAdapterPosition(mAdapter.headerLayoutCount) != null }
        return rv.findViewHolderForAdapterPosition(mAdapter.headerLayoutCount)!!.itemView
    }

    /**
     * Looks the button up inside the first row on every call, so after reopening it reads the new
     * list's row rather than an old view.
     */
    private fun MyActListActivity.evaluateButton(): Button = firstRow().findViewById(R.id.btn_commit)

    @Test
    fun aMemberEvaluatesAnEnjoyedOfferAndSeesTheEvaluationOnReopening() {
        StandIn.signIn("13800000001")
        var list = openMyActivities()
        StandIn.printScreen(list)
        val categories = list.findViewById<RadioGroup>(R.id.radioGroupActivityCategory)
        assertEquals("医疗险", (categories.getChildAt(0) as RadioButton).text)
        assertEquals(listOf("教职工补充医疗保险"), list.mAdapter.data.map { it.title })
        // Taken before the row click and used again once the detail screen has started, so the
        // later tap goes to this list's own row button.
        val button = list.evaluateButton()
        assertEquals("评价", button.text)

        // the row opens the offer's detail, which knows the member signed up
        list.firstRow().performClick()
        val detail = StandIn.started(ActivityDetailActivity::class.java)
        // The detail button reads 已报名 only after the detail has loaded the member's sign-up, which
        // is why this waits instead of asserting once.
        StandIn.waitUntil("the signed-up state") { detail.findViewById<Button>(R.id.btn_sign_up).text == "已报名" }

        button.performClick()
        var evaluation = StandIn.started(MyActEvaluationActivity::class.java)
        assertEquals("教职工补充医疗保险", evaluation.findViewById<TextView>(R.id.tv_name).text)
        // Submitting with neither rating set is refused with a toast, as the next assertion shows.
        evaluation.findViewById<Button>(R.id.btn_submit).performClick()
        assertEquals("您需对活动满意度及服务满意度给出评价", ShadowToast.getTextOfLatestToast())
        evaluation.findViewById<RatingBar>(R.id.arb_act_rate).rating = 4f
        evaluation.findViewById<RatingBar>(R.id.arb_service_rate).rating = 5f
        evaluation.findViewById<EditText>(R.id.et_content).setText("报销流程清楚，理赔很快")
        evaluation.findViewById<Button>(R.id.btn_submit).performClick()
        // The screen finishing is taken as the sign that the save went through, and the thanks
        // toast is checked only after that.
        StandIn.waitUntil("the evaluation saved") { evaluation.isFinishing }
        assertEquals("感谢您的评价!", ShadowToast.getTextOfLatestToast())

        // reopened, the sign-up offers to change the evaluation, which shows what was saved
        list = openMyActivities()
        assertEquals("修改评价", list.evaluateButton().text)
        list.evaluateButton().performClick()
        evaluation = StandIn.started(MyActEvaluationActivity::class.java)
        assertEquals(4f, evaluation.findViewById<RatingBar>(R.id.arb_act_rate).rating)
        assertEquals(5f, evaluation.findViewById<RatingBar>(R.id.arb_service_rate).rating)
        assertEquals("报销流程清楚，理赔很快", evaluation.findViewById<EditText>(R.id.et_content).text.toString())
        // Only the service rating changes, from 5 to 3, so the last check can tell the change
        // apart from the first save.
        evaluation.findViewById<RatingBar>(R.id.arb_service_rate).rating = 3f
        evaluation.findViewById<Button>(R.id.btn_submit).performClick()
        StandIn.waitUntil("the evaluation changed") { evaluation.isFinishing }
        list = openMyActivities()
        // single() also asserts that the list still has exactly one sign-up; the satisfaction
        // comes back as the string "3".
        assertEquals("3", list.mAdapter.data.single().serviceSatisfaction)
        assertTrue(list.mAdapter.data.single().evaluateId != null)
    }
}
