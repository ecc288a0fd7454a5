/*
 * Tests push handling end to end. Agreeing on the first run registers push and yields a device
 * token, and logging in uploads it. A message sent for the member is delivered as a notification
 * and refreshes the open message centre, and tapping it opens the right screens. A second test
 * walks every message type, opening each from a built push tap and, where a screen exists, from
 * its row in the message centre. The helper started drains Robolectric's queue of started
 * activities and renders each one as a short string, so whole navigation sequences can be compared
 * as lists; forgetStarted empties the same queue before a step whose screens are checked.
 */
package com.obtetec.alateacher.ui.push

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.obtetec.alateacher.Config.UrlConstant
import com.obtetec.alateacher.R
import com.obtetec.alateacher.StandIn
import com.obtetec.alateacher.WithStandIn
import com.obtetec.alateacher.data.repository.TbStudyType
import com.obtetec.alateacher.data.repository.UserRepo
import com.obtetec.alateacher.ui.common.AgreementActivity
import com.obtetec.alateacher.ui.login.LoginActivity
import com.obtetec.alateacher.ui.main.MainActivity
import com.obtetec.alateacher.ui.messagecenter.MessageCentreTest.Companion.next
import com.obtetec.alateacher.ui.messagecenter.MessageCentreTest.Companion.rows
import com.obtetec.alateacher.ui.messagecenter.activity.MsgContentListActivity
import com.obtetec.alateacher.ui.messagecenter.activity.MsgSessionListActivity
import com.obtetec.alateacher.ui.push.helper.UmInitConfig
import com.obtetec.alateacher.ui.toMsgCenterContentList
import com.umeng.message.PushAgent
import com.umeng.message.entity.UMessage
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Push: the device token from registration to the stand-in, a message handed in, its tap, and the message types' screens. */
@RunWith(RobolectricTestRunner::class)
class PushTest : WithStandIn() {
    private val app get() = RuntimeEnvironment.getApplication()

    /** The screens started since the last call, in order: each one's class and the extras that pick its content. */
    private fun started(): List<String> {
        // Waits until at least one screen has been started, then pops every queued intent; a start
        // with none of the four extras renders as the bare class name.
        StandIn.waitUntil("a screen") { shadowOf(app).peekNextStartedActivity() != null }
        return generateSequence { shadowOf(app).nextStartedActivity }.map { intent ->
            val extras = intent.extras ?: android.os.Bundle()
            // A TbStudyType extra is shown by its class's simple name, as in "TbStudyListActivity
            // bundle_key_tb_study_type=PolicyType"; other values use their string form.
            intent.component!!.className.substringAfterLast('.') + listOf("bk_type", "bundle_key_tb_study_type", "title", "url")
                .filter { extras.containsKey(it) }
                .joinToString("") { k -> " $k=" + extras.get(k).let { (it as? TbStudyType)?.javaClass?.simpleName ?: it } }
        }.toList().reversed() // the most recent comes first
    }

    private fun forgetStarted() {
        // Pops until the queue is empty, so a later started() call sees only screens started
        // afterwards.
        while (shadowOf(app).nextStartedActivity != null) continue
    }

    private fun notifications() =
        shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications

    @Test
    fun aMemberGetsAPushMessageAndItsTapOpensItsScreen() {
        // the first run's agreement starts push: registering gives the device token the app keeps
        Robolectric.buildActivity(AgreementActivity::class.java).setup().get().findViewById<View>(R.id.btn_agree).performClick()
        StandIn.waitUntil("the device token") { !UserRepo.getDeviceToken().isNullOrEmpty() }

        // the login uploads it
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.findViewById<EditText>(R.id.et_phone_num).setText("13800000002")
        login.findViewById<View>(R.id.btn_send_verify_code).performClick()
        val sent = System.currentTimeMillis()
        // the SMS comes; the login button takes a tap a second after the last one
        StandIn.waitUntil("the SMS code") { StandIn.server.lastSmsCode("13800000002") != null && System.currentTimeMillis() - sent > 1000 }
        login.findViewById<EditText>(R.id.et_verify_code).setText(StandIn.server.lastSmsCode("13800000002"))
        login.findViewById<View>(R.id.cb_policy_agreement).performClick()
        login.findViewById<View>(R.id.btn_login).performClick()
        // The upload counts as done when the token that StandIn.server holds for user 1002 equals
        // the one the app keeps.
        StandIn.waitUntil("the device token upload") { StandIn.server.deviceToken(1002) == UserRepo.getDeviceToken() }

        // with the message centre open, the back office sends a message to the member's device
        Robolectric.buildActivity(MainActivity::class.java).setup().get().findViewById<View>(R.id.rb_message_center).performClick()
        val controller = next(MsgSessionListActivity::class.java)
        val sessions = controller.get()
        // Waits for three session rows, so that the later reload can be told apart by its new
        // first row.
        StandIn.waitUntil("the sessions") { sessions.rows(R.id.tv_title).size == 3 }
        val json = StandIn.server.push(1002, 14, 1, "工会抽奖活动已开始", "海曙区第一中学工会抽奖活动已开始，快来参与。")
        // The push must be addressed to the uploaded token, and this is checked before the message
        // is handed to the app.
        assertEquals(UserRepo.getDeviceToken(), JSONObject(json!!).getString("device_tokens"))
        // Screens started by the login and the main screen are dropped, so the tap checks below
        // see only what the tap starts.
        forgetStarted()
        // The same UMessage is delivered, tapped, and later delivered again below.
        val message = UMessage(JSONObject(json))
        PushAgent.getInstance(app).deliver(message)
        StandIn.waitUntil("the notification") { notifications().size == 1 }
        assertEquals("工会抽奖活动已开始", notifications()[0].extras.getCharSequence("android.title").toString())
        StandIn.waitUntil("the sessions reloaded") { sessions.rows(R.id.tv_title).firstOrNull() == "活动报名" }
        // The first row is expected as title, content and unread count joined by spaces, showing
        // one unread message at the top.
        assertEquals("活动报名 工会抽奖活动已开始 1", sessions.rows(R.id.tv_title, R.id.tv_content, R.id.tv_unread_num)[0])

        // its tap opens the main screen and the message's screen; so does the vendor channels' click screen
        PushAgent.getInstance(app).click(message)
        assertEquals(listOf("MainActivity", "UnionLotteryListActivity"), started())
        // The vendor click screen takes the push JSON as its "body" extra and is expected to start
        // the same two screens as the direct tap.
        Robolectric.buildActivity(MyCustomNotificationClickActivity::class.java, Intent().putExtra("body", json)).setup()
        assertEquals(listOf("MainActivity", "UnionLotteryListActivity"), started())

        // with push switched off nothing is delivered, switched on again it is
        UmInitConfig.onDisablePush(app)
        PushAgent.getInstance(app).deliver(message)
        // Idling the main looper runs any pending work, so a count still at 1 shows that nothing
        // was posted while push was off.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(1, notifications().size)
        UmInitConfig.onEnablePush(app)
        PushAgent.getInstance(app).deliver(message)
        StandIn.waitUntil("the second notification") { notifications().size == 2 }
        // Destroys the session list screen that this test opened through its controller.
        controller.destroy()
    }

    /** Each message type opens its screen, from a push's tap (on top of the main screen) and from the message centre. */
    @Test
    fun eachMessageTypeOpensItsScreen() {
        // Types mapped to null open only the main screen from a tap and are skipped in the message
        // centre; the others give the class and extras that started() is expected to render. For
        // type 29, the URL ends with the post id 7.
        val screens = mapOf(
            1 to "UnionApprovalListActivity", 2 to "FestivalWelfareListActivity",
            3 to "TbStudyListActivity bundle_key_tb_study_type=UnionVoiceType", 4 to null,
            5 to "TbStudyListActivity bundle_key_tb_study_type=PolicyType", 6 to null, 7 to null,
            8 to "TbStudyListActivity bundle_key_tb_study_type=TeacherStyle", 9 to "QuestionnaireListActivity", 10 to null,
            11 to "WorkNotificationListActivity", 12 to "UnionApprovalListActivity", 13 to "WorkNotificationListActivity",
            14 to "UnionLotteryListActivity", 15 to "UnionApprovalListActivity", 16 to "UnionApprovalListActivity",
            17 to "ProfileDetailActivity", 18 to "FestivalWelfareListActivity", 19 to "LotteryRecordActivity bk_type=1",
            20 to "UnionApprovalListActivity", 21 to "CSActActivity", 22 to "CSActActivity",
            23 to "WorkNotificationListActivity", 24 to "WorkNotificationListActivity", 25 to "WorkNotificationListActivity",
            26 to "WorkNotificationListActivity", 27 to "QuizListActivity", 28 to "LotteryRecordActivity bk_type=2",
            29 to "WebViewActivity title=查看报名人员 url=${UrlConstant.LOOK_SIGN_UP_URL}7")
        StandIn.signIn("13800000006")
        for ((type, screen) in screens) {
            // Builds the push that the click handler reads: extra.data holds, as a JSON string,
            // the post id 7 and the message type.
            val push = JSONObject().put("display_type", "notification")
                .put("extra", JSONObject().put("data", JSONObject().put("postId", 7).put("postType", type).toString()))
            UmInitConfig.dealWithClickAction(app, UMessage(push))
            // listOfNotNull turns a null screen into the expected list holding only MainActivity.
            assertEquals("type $type", listOfNotNull("MainActivity", screen), started())
            if (screen == null) continue
            // The message is titled with its type, so the wait below can find it in that type's
            // list.
            StandIn.server.push(1006, type, 7, "消息 $type", "")
            app.toMsgCenterContentList(type, 0)
            val messages = StandIn.started(MsgContentListActivity::class.java)
            StandIn.waitUntil("the message of type $type") { messages.rows(R.id.tv_title).lastOrNull() == "消息 $type" }
            val list = messages.findViewById<RecyclerView>(R.id.rv_list)
            // The new message is the last row, as the wait above requires; its tap is expected to
            // start only the type's screen, without the main screen.
            list.getChildAt(list.childCount - 1).performClick()
            assertEquals("type $type", listOf(screen), started())
        }
    }
}
