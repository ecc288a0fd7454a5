/*
 * Exercises the profile detail screen for a signed-in member: editing sex, birthday, ID number and
 * email, rejecting blank input, and picking, cropping and uploading an avatar. Each edit is
 * checked twice, first by waiting for the screen's text and then by reading the member back
 * through DataModule's user repo, so both the display and the stored record are covered. For the
 * avatar, the nested Gallery provider is registered under the MediaStore authority and its photo
 * file backs the content URI, which lets the picture selector list and open one real PNG.
 * StandIn.reset runs after each test because these tests write to the member's profile.
 */
package com.obtetec.alateacher.ui.mine

import android.Manifest
import android.content.ContentProvider
import android.content.ContentResolver
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Bundle
import android.os.CancellationSignal
import android.provider.MediaStore
import androidx.recyclerview.widget.RecyclerView
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity
import com.luck.picture.lib.utils.DoubleUtils
import com.obtetec.alateacher.data.repository.UserRepo
import java.awt.image.BufferedImage
import java.io.File
import java.net.URL
import javax.imageio.ImageIO
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.obtetec.alateacher.R
import com.obtetec.alateacher.StandIn
import com.obtetec.alateacher.WithStandIn
import com.obtetec.alateacher.data.DataModule
import com.obtetec.alateacher.ui.toProfileDetailView
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The profile from the personal centre: sex, birthday, ID number and email saved and shown again. */
@RunWith(RobolectricTestRunner::class)
class ProfileTest : WithStandIn() {
    @After
    fun resetStandIn() = StandIn.reset()

    /**
     * Starts the profile screen from a plain Activity; the first test calls it twice so that the
     * second instance shows what was saved.
     */
    private fun openProfile(): ProfileDetailActivity {
        Robolectric.buildActivity(Activity::class.java).setup().get().toProfileDetailView()
        return StandIn.started(ProfileDetailActivity::class.java)
    }

    private fun text(activity: Activity, id: Int) = activity.findViewById<TextView>(id).text.toString()

    /**
     * The message is a lambda, so a timeout can report the text shown at that moment next to the
     * expected value.
     */
    private fun saved(profile: Activity, id: Int, value: String) =
        StandIn.waitUntil({ "$value, shown ${text(profile, id)}" }) { text(profile, id) == value }

    /**
     * Depth-first search of a view tree: it returns the view itself if it is a DatePicker,
     * otherwise the first DatePicker found among its children in order, or null when there is
     * none.
     */
    private fun datePicker(view: View): DatePicker? = view as? DatePicker
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { datePicker(group.getChildAt(it)) } }

    /**
     * Reads user 1002 through the repo built on StandIn.alaApi, blocking the test thread, so the
     * assertions check the stored record rather than the screen.
     */
    private fun member() = runBlocking { DataModule.providesUserRepo(StandIn.alaApi()).getUserInfo(1002) }

    @Test
    fun aMemberEditsSexBirthdayIdNumberAndEmailAndSeesThemAgain() {
        StandIn.signIn("13800000002")
        val profile = openProfile()
        assertEquals("女", text(profile, R.id.tv_sex))
        StandIn.printScreen(profile)

        profile.findViewById<View>(R.id.iv_sex_edit).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 0, 0)
        // Item 0 of the sex list is the choice that the following checks expect to show as 男 and
        // to be stored as sex 1.
        StandIn.confirmDialog()
        saved(profile, R.id.tv_sex, "男")

        profile.findViewById<View>(R.id.iv_birthday_edit).performClick()
        val dateDialog = ShadowDialog.getLatestDialog()
        val picker = datePicker(dateDialog.window!!.decorView)!!
        // DatePicker months count from zero, so month 6 is July and the screen is expected to show
        // 1988-07-02.
        picker.updateDate(1988, 6, 2)
        StandIn.tap(dateDialog.window!!.decorView, "更新")
        saved(profile, R.id.tv_birthday, "1988-07-02")

        profile.findViewById<View>(R.id.iv_identity_edit).performClick()
        profile.findViewById<EditText>(R.id.et_identity).setText("330203198807021236")
        profile.findViewById<View>(R.id.btn_identity_save).performClick()
        // The shown ID keeps the first three characters and the last character of the 18-character
        // number and masks the 14 between them, giving 330, fourteen asterisks and 6.
        saved(profile, R.id.tv_identity, "330**************6")

        profile.findViewById<View>(R.id.iv_email_edit).performClick()
        profile.findViewById<EditText>(R.id.et_email).setText("lihua@example.com")
        profile.findViewById<View>(R.id.btn_email_save).performClick()
        saved(profile, R.id.tv_email, "lihua@example.com")
        // Finishing the first screen before reopening makes the second instance load the profile
        // again instead of reusing the edited views.
        profile.finish()

        val again = openProfile()
        assertEquals("男", text(again, R.id.tv_sex))
        assertEquals("1988-07-02", text(again, R.id.tv_birthday))
        assertEquals("330**************6", text(again, R.id.tv_identity))
        assertEquals("lihua@example.com", text(again, R.id.tv_email))
        val stored = member()
        // The stored birthday carries a 00:00:00 time while the screen shows only the date, and
        // the ID is stored unmasked.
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
        // A value of only whitespace is expected to be refused just like the untouched ID field
        // above.
        profile.findViewById<EditText>(R.id.et_email).setText("  ")
        profile.findViewById<View>(R.id.btn_email_save).performClick()
        assertEquals("请输入邮箱", ShadowToast.getTextOfLatestToast())
        // Both fields still being empty strings shows that neither refused save reached the stored
        // record.
        assertEquals(listOf("", ""), member().let { listOf(it.identity, it.email) })
    }

    /** The device's gallery as MediaStore answers it: one photo, whatever the query asks about it. */
    class Gallery : ContentProvider() {
        override fun onCreate() = true
        override fun getType(uri: Uri) = "image/png"
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
        /**
         * The Bundle form of the query reads its page start from QUERY_ARG_OFFSET and uses 0 when
         * the Bundle is absent.
         */
        override fun query(uri: Uri, projection: Array<out String>?, queryArgs: Bundle?, cancellation: CancellationSignal?): Cursor =
            page(projection, queryArgs?.getInt(ContentResolver.QUERY_ARG_OFFSET) ?: 0)

        /**
         * The older query form carries paging in the sort-order text, so the number after "offset
         * " is extracted: a sort order ending in "offset 40" starts at 40, and with no match the
         * start is 0.
         */
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sortOrder: String?) =
            page(projection, Regex("offset (\\d+)").find(sortOrder.orEmpty())?.groupValues?.get(1)?.toInt() ?: 0)

        /** The photo on the first page; later pages are empty. */
        private fun page(projection: Array<out String>?, offset: Int): Cursor {
            val photo = photo(context!!)
            // Dates are in seconds, from lastModified milliseconds divided by 1000. The _id of 1
            // matches the content URI the test registers an input stream for.
            val values = mapOf("_id" to 1L, "_data" to photo.absolutePath, "mime_type" to "image/png", "width" to 300,
                "height" to 200, "duration" to 0L, "_size" to photo.length(), "bucket_display_name" to "Camera",
                "_display_name" to photo.name, "bucket_id" to 7L, "date_added" to photo.lastModified() / 1000,
                "date_modified" to photo.lastModified() / 1000, "orientation" to 0, "count" to 1)
            // With no projection, every known column is returned; otherwise the cursor has exactly
            // the requested columns.
            val columns = projection ?: values.keys.toTypedArray()
            return MatrixCursor(columns).apply {
                // Each requested column is looked up by its text after the last space, so an
                // aliased column such as "COUNT(*) AS count" maps to "count" and yields 1, while
                // unknown columns get null. Only offset 0 adds the row, so any later page is an
                // empty cursor.
                if (offset == 0) addRow(columns.map { column -> values[column.substringAfterLast(" ")] })
            }
        }

        companion object {
            /** A 300×200 PNG (a photo's noise, so over the 1 KB the gallery skips) in the phone's pictures folder. */
            fun photo(context: Context) = File(context.getExternalFilesDir(null), "DCIM/photo.png").apply {
                if (!exists()) {
                    parentFile!!.mkdirs()
                    val image = BufferedImage(300, 200, BufferedImage.TYPE_INT_RGB)
                    val noise = java.util.Random(7)
                    for (x in 0 until 300) for (y in 0 until 200) image.setRGB(x, y, noise.nextInt())
                    ImageIO.write(image, "png", this)
                }
            }
        }
    }

    @Test
    fun anAvatarIsPickedCroppedAndUploaded() {
        StandIn.signIn("13800000002")
        val app = RuntimeEnvironment.getApplication()
        // Registering Gallery under MediaStore.AUTHORITY sends the selector's MediaStore queries
        // to it.
        Robolectric.setupContentProvider(Gallery::class.java, MediaStore.AUTHORITY)
        val photo = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1)
        // Opening the content URI for id 1 then yields the photo's bytes, matching the _id the
        // cursor reports.
        shadowOf(app.contentResolver).registerInputStreamSupplier(photo) { Gallery.photo(app).inputStream() }
        // Granting the storage and media permissions up front keeps the selector from stopping at
        // a permission request.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED)
        // The selector ignores taps within 600 ms of the last one on its clock, which starts again with each test.
        DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, -600)
        val profile = openProfile()
        profile.findViewById<View>(R.id.siv_avatar).performClick()

        val selector = StandIn.started(PictureSelectorSupporterActivity::class.java)
        val grid = selector.findViewById<RecyclerView>(com.luck.picture.lib.R.id.recycler)
        // Finds the first grid cell that has a check button; the result stays null until the grid
        // has bound the photo.
        val check = { (0 until grid.childCount).firstNotNullOfOrNull { grid.getChildAt(it).findViewById<View>(com.luck.picture.lib.R.id.btnCheck) } }
        StandIn.waitUntil("the photo in the gallery") { check() != null }
        check()!!.performClick()
        selector.findViewById<View>(com.luck.picture.lib.R.id.ps_complete_select).performClick()

        // The avatar counts as uploaded once the cached user info carries a non-empty head
        // portrait URL.
        StandIn.waitUntil("the avatar upload") { UserRepo.getUserInfo()?.headPortrait?.isNotEmpty() == true }
        val url = UserRepo.getUserInfo()!!.headPortrait
        // The URL the app cached must match the one stored for the member.
        assertEquals(url, member().headPortrait)
        val avatar = ImageIO.read(URL(url)) // the upload, as the stand-in serves it
        assertEquals(avatar.width, avatar.height) // cropped square from the 300×200 photo, at most 500 px
        assertTrue(avatar.width in 200..500)
    }
}

