/*
 * Walks the message centre from MainActivity through MsgSessionListActivity into
 * MsgContentListActivity. It checks the rows, the unread badge, a type deletion, a message
 * deletion and a tap into the type's screen. It then checks that an EventBus new-message event
 * reloads the session list. Screens are chained by next(), which takes the queued start intent and
 * builds that activity under its own controller, so an earlier screen can later be paused and
 * resumed to make it reload. rows() turns each row into one string, so every check compares lists
 * of joined visible texts.
 */
package com.obtetec.alateacher.ui.messagecenter

import android.app.Activity
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.obtetec.alateacher.R
import com.obtetec.alateacher.StandIn
import com.obtetec.alateacher.WithStandIn
import com.obtetec.alateacher.data.bean.base.SimpleEvent
import com.obtetec.alateacher.ui.constants.TagManager
import com.obtetec.alateacher.ui.main.MainActivity
import com.obtetec.alateacher.ui.messagecenter.activity.MsgContentListActivity
import com.obtetec.alateacher.ui.messagecenter.activity.MsgSessionListActivity
import com.obtetec.alateacher.ui.union.approval.UnionApprovalListActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.greenrobot.eventbus.EventBus
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The message centre from the main screen's 消息: sessions, a type's messages, read marks, deletions, deep links. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h800dp") // a phone tall enough to show every row
class MessageCentreTest : WithStandIn() {
    companion object {
        /** The texts of the list's rows, top to bottom: each row's visible texts among the views given. */
        fun Activity.rows(vararg ids: Int): List<String> {
            // Idles first so pending adapter updates are laid out; only the RecyclerView's
            // attached children are read, which is why the screen is made tall.
            shadowOf(Looper.getMainLooper()).idle()
            val list = findViewById<RecyclerView>(R.id.rv_list)
            // Children lacking the first id are skipped and hidden texts are dropped. A row whose
            // unread badge is hidden therefore reads as just title and content, as in "查看报名人员
            // 教工羽毛球赛报名名单".
            return (0 until list.childCount).map { list.getChildAt(it) }.filter { it.findViewById<View>(ids[0]) != null }
                .map { row -> ids.map { row.findViewById<TextView>(it) }.filter { it.isShown }.joinToString(" ") { it.text } }
        }

        /** The next started screen, kept in its controller to resume or close it later. */
        fun <T : Activity> next(type: Class<T>): ActivityController<T> {
            val app = RuntimeEnvironment.getApplication()
            // Waits for the start without consuming it, then takes the intent, checks it names the
            // expected class and builds that class from it with setup(), which runs it up to
            // resumed; another screen started first fails the assertion.
            StandIn.waitUntil(type.simpleName) { shadowOf(app).peekNextStartedActivity() != null }
            val intent = shadowOf(app).nextStartedActivity
            assertEquals(type.name, intent.component?.className)
            return Robolectric.buildActivity(type, intent).setup()
        }
    }

    /**
     * The index counts attached children, which matches the adapter position only while the list
     * is unscrolled.
     */
    private fun Activity.rowView(index: Int) = findViewById<RecyclerView>(R.id.rv_list).getChildAt(index)

    @Test
    fun aMemberReadsOpensAndDeletesMessages() {
        StandIn.signIn("13800000001")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        val unread = main.get().findViewById<TextView>(R.id.tv_unRead_msg)
        // The badge is filled asynchronously, so it is polled until it shows the member's three
        // unread.
        StandIn.waitUntil("the unread count") { unread.text == "3" }
        main.get().findViewById<View>(R.id.rb_message_center).performClick()

        val sessions = next(MsgSessionListActivity::class.java)
        val s = sessions.get()
        val sessionRow = intArrayOf(R.id.tv_title, R.id.tv_content, R.id.tv_unread_num)
        StandIn.waitUntil("the sessions") { s.rows(*sessionRow).size == 5 }
        assertEquals(listOf("会员审核 新会员注册待审核 1", "工会公告 关于举办2025年教职工运动会的通知 1", "问卷调查 教职工满意度问卷 1",
            "查看报名人员 教工羽毛球赛报名名单", "节日慰问 端午节慰问品发放"), s.rows(*sessionRow))

        // delete the whole 工会公告 type, confirming
        s.rowView(1).findViewById<View>(R.id.tv_delete).performClick()
        // Idling lets the confirmation dialog show before the latest dialog is taken.
        shadowOf(Looper.getMainLooper()).idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        StandIn.waitUntil("the type deleted") { s.rows(R.id.tv_title).size == 4 }

        // open 会员审核: its messages, oldest on top; the others' unread count beside the title
        s.rowView(0).findViewById<View>(R.id.ll_content).performClick()
        // Opening a session starts the content screen; next() checks its class and builds it.
        val c = next(MsgContentListActivity::class.java).get()
        assertEquals("会员审核", c.findViewById<TextView>(R.id.tv_title).text)
        assertEquals("1", c.findViewById<TextView>(R.id.tv_unread_num).text)
        StandIn.waitUntil("the messages") { c.rows(R.id.tv_title).size == 2 }
        assertEquals(listOf("会员审核 会员重新申请", "会员审核 新会员注册待审核"), c.rows(R.id.tv_message_type, R.id.tv_title))

        // a tap opens the screen of the message's type
        c.rowView(1).performClick()
        // next() only checks and builds the type's screen, so the content screen is still there
        // for the long press.
        next(UnionApprovalListActivity::class.java)

        // a long press offers to delete it
        c.rowView(1).performLongClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The delete sheet is a dialog fragment, found by its tag once the looper has idled.
        val sheet = (c.supportFragmentManager.findFragmentByTag("BottomMsgDeleteDialogFragment") as DialogFragment).requireView()
        assertEquals("会员审核", sheet.findViewById<TextView>(R.id.tv_title).text)
        sheet.findViewById<View>(R.id.tv_delete).performClick()
        StandIn.waitUntil("the message deleted") { c.rows(R.id.tv_title) == listOf("会员重新申请") }

        // back on the sessions and the main screen, the stand-in's answers show the read mark and the deletions
        sessions.pause().resume()
        StandIn.waitUntil("the sessions reloaded") { s.rows(R.id.tv_title).firstOrNull() == "会员审核" && s.rows(*sessionRow)[0].endsWith("会员重新申请") }
        // The opened session has no unread number any more: its badge is hidden, so rows() drops
        // it.
        assertEquals(listOf("会员审核 会员重新申请", "问卷调查 教职工满意度问卷 1", "查看报名人员 教工羽毛球赛报名名单", "节日慰问 端午节慰问品发放"),
            s.rows(*sessionRow))
        main.pause().resume()
        // The main screen reloads its badge on resume. Of the three unread, one went with the
        // deleted type and one was read when its session was opened, leaving 1.
        StandIn.waitUntil("the unread count") { unread.text == "1" }
        sessions.destroy()
    }

    @Test
    fun theNewMessageEventReloadsTheOpenSessions() {
        StandIn.signIn("13800000005")
        Robolectric.buildActivity(MainActivity::class.java).setup().get().findViewById<View>(R.id.rb_message_center).performClick()
        val sessions = next(MsgSessionListActivity::class.java)
        val s = sessions.get()
        StandIn.waitUntil("the sessions") { s.rows(R.id.tv_title) == listOf("工会公告", "活动报名") }
        // push() adds a message for this member on StandIn's server; posting the event the screen
        // listens for then makes it load again, and the new type appears on top.
        StandIn.server.push(1005, 9, 1, "教职工满意度问卷", "请于本周内完成教职工满意度问卷。")
        EventBus.getDefault().post(SimpleEvent(TagManager.RECEIVE_NEW_MSG_UPDATE))
        StandIn.waitUntil("the sessions reloaded") { s.rows(R.id.tv_title) == listOf("问卷调查", "工会公告", "活动报名") }
        sessions.destroy()
    }
}
