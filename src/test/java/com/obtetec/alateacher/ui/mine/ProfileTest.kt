package com.obtetec.alateacher.ui.mine

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.obtetec.alateacher.R
import com.obtetec.alateacher.StandIn
import com.obtetec.alateacher.data.DataModule
import com.obtetec.alateacher.ui.toProfileDetailView
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** J11: the profile from the personal centre: sex, birthday, ID number and email saved and shown again. */
@RunWith(RobolectricTestRunner::class)
class ProfileTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startStandIn() {
            StandIn.server
        }
    }

    @After
    fun resetStandIn() = StandIn.reset()

    private fun openProfile(): ProfileDetailActivity {
        Robolectric.buildActivity(Activity::class.java).setup().get().toProfileDetailView()
        return StandIn.started(ProfileDetailActivity::class.java)
    }

    private fun text(activity: Activity, id: Int) = activity.findViewById<TextView>(id).text.toString()

    private fun saved(profile: Activity, id: Int, value: String) =
        StandIn.waitUntil({ "$value, shown ${text(profile, id)}" }) { text(profile, id) == value }

    private fun datePicker(view: View): DatePicker? = view as? DatePicker
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { datePicker(group.getChildAt(it)) } }

    private fun member() = runBlocking { DataModule.providesUserRepo(StandIn.alaApi()).getUserInfo(1002) }

    @Test
    fun aMemberEditsSexBirthdayIdNumberAndEmailAndSeesThemAgain() {
        StandIn.signIn("13800000002")
        val profile = openProfile()
        assertEquals("女", text(profile, R.id.tv_sex))
        StandIn.printScreen(profile)

        profile.findViewById<View>(R.id.iv_sex_edit).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 0, 0)
        StandIn.confirmDialog()
        saved(profile, R.id.tv_sex, "男")

        profile.findViewById<View>(R.id.iv_birthday_edit).performClick()
        val dateDialog = ShadowDialog.getLatestDialog()
        val picker = datePicker(dateDialog.window!!.decorView)!!
        picker.updateDate(1988, 6, 2)
        StandIn.tap(dateDialog.window!!.decorView, "更新")
        saved(profile, R.id.tv_birthday, "1988-07-02")

        profile.findViewById<View>(R.id.iv_identity_edit).performClick()
        profile.findViewById<EditText>(R.id.et_identity).setText("330203198807021236")
        profile.findViewById<View>(R.id.btn_identity_save).performClick()
        saved(profile, R.id.tv_identity, "330203198807021236")

        profile.findViewById<View>(R.id.iv_email_edit).performClick()
        profile.findViewById<EditText>(R.id.et_email).setText("lihua@example.com")
        profile.findViewById<View>(R.id.btn_email_save).performClick()
        saved(profile, R.id.tv_email, "lihua@example.com")
        profile.finish()

        val again = openProfile()
        assertEquals("男", text(again, R.id.tv_sex))
        assertEquals("1988-07-02", text(again, R.id.tv_birthday))
        assertEquals("330**************6", text(again, R.id.tv_identity))
        assertEquals("lihua@example.com", text(again, R.id.tv_email))
        val stored = member()
        assertEquals(listOf(1, "1988-07-02 00:00:00", "330203198807021236", "lihua@example.com"),
            listOf(stored.sex, stored.birthday, stored.identity, stored.email))
    }

    @Test
    fun anEmptyIdNumberOrEmailShowsItsMessageAndSavesNothing() {
        StandIn.signIn("13800000002")
        val profile = openProfile()
        profile.findViewById<View>(R.id.iv_identity_edit).performClick()
        profile.findViewById<View>(R.id.btn_identity_save).performClick()
        assertEquals("请输入身份证号", ShadowToast.getTextOfLatestToast())
        profile.findViewById<View>(R.id.iv_email_edit).performClick()
        profile.findViewById<EditText>(R.id.et_email).setText("  ")
        profile.findViewById<View>(R.id.btn_email_save).performClick()
        assertEquals("请输入邮箱", ShadowToast.getTextOfLatestToast())
        assertEquals(listOf("", ""), member().let { listOf(it.identity, it.email) })
    }
}
