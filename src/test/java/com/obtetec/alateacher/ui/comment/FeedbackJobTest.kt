/*
 * Drives the feedback board end to end: a signed-in member is refused an empty message, then types
 * and sends a suggestion, and the history screen lists it ahead of the older messages. Each step
 * waits on a toast, the board finishing or the adapter's data through StandIn.waitUntil, because
 * the send and the history load complete asynchronously.
 */
package com.obtetec.alateacher.ui.comment

import android.app.Activity
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import com.obtetec.alateacher.R
import com.obtetec.alateacher.StandIn
import com.obtetec.alateacher.WithStandIn
import com.obtetec.alateacher.ui.comment.history.CommentHistoryActivity
import com.obtetec.alateacher.ui.toCreditRatingView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** The feedback board (留言板): leaving a suggestion, then the member's own earlier messages, newest first. */
@RunWith(RobolectricTestRunner::class)
class FeedbackJobTest : WithStandIn() {
    @Test
    fun aMemberLeavesASuggestionAndFindsItFirstInTheHistory() {
        StandIn.signIn("13800000001")
        // The flow starts from toCreditRatingView on a bare host activity, and the board is then
        // obtained through StandIn.started rather than built here.
        Robolectric.buildActivity(Activity::class.java).setup().get().toCreditRatingView()
        val board = StandIn.started(LeaveCommentActivity::class.java)
        assertEquals("留言板", board.title)
        board.findViewById<TextView>(R.id.btn_publish).performClick()
        assertEquals("留言内容不能为空", ShadowToast.getTextOfLatestToast())

        board.findViewById<RadioButton>(R.id.rb_content_advise).performClick()
        board.findViewById<EditText>(R.id.et_content).setText("希望增加教师心理健康专题")
        // The counter shows the text's length over 200: the suggestion has 12 characters, so it
        // reads 12/200.
        assertEquals("12/200", board.findViewById<TextView>(R.id.tv_content_num).text)
        board.findViewById<TextView>(R.id.btn_publish).performClick()
        StandIn.waitUntil("the message sent") { ShadowToast.getTextOfLatestToast() == "留言成功" }
        StandIn.waitUntil("the board to close") { board.isFinishing }

        board.findViewById<TextView>(R.id.tv_check_history_comment).performClick()
        val history = StandIn.started(CommentHistoryActivity::class.java)
        // The history loads asynchronously, so the adapter is polled until it holds rows before
        // anything is compared.
        StandIn.waitUntil("the history") { history.mAdapter.data.isNotEmpty() }
        StandIn.printScreen(history)
        // These are pairs of text and type, newest first: the new suggestion, sent with the advise
        // choice, comes back as type 3 ahead of the two older messages.
        assertEquals(
            listOf("希望增加教师心理健康专题" to 3, "卡包页面偶尔加载较慢" to 1, "希望增加活动报名的提醒功能" to 2),
            history.mAdapter.data.map { it.opinion to it.type },
        )
        assertEquals("张明", history.mAdapter.data.first().userName)
    }
}
