/*
 * Checks an app update from the about-us screen end to end. A guest opens the screen through
 * toAboutUsView and taps 检查更新, and the UpdateProgressDialog that appears starts a download when
 * its update button is clicked. The test waits for the dialog to appear and then to close, and
 * checks the progress bar and the file written under the cache directory.
 */
package com.obtetec.alateacher.ui.update

import android.app.Activity
import android.widget.ProgressBar
import android.widget.TextView
import com.obtetec.alateacher.R
import com.obtetec.alateacher.StandIn
import com.obtetec.alateacher.WithStandIn
import com.obtetec.alateacher.ui.mine.AboutUsActivity
import com.obtetec.alateacher.ui.toAboutUsView
import com.obtetec.alateacher.ui.update.dialog.UpdateProgressDialog
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** 检查更新 on about us finds the stand-in's newer version, and 立即更新 downloads it with its progress. */
@RunWith(RobolectricTestRunner::class)
class UpdateCheckTest : WithStandIn() {
    @Test
    fun aNewerVersionIsOfferedAndDownloaded() {
        StandIn.guest()
        Robolectric.buildActivity(Activity::class.java).setup().get().toAboutUsView()
        val about = StandIn.started(AboutUsActivity::class.java)
        StandIn.tap(about.window.decorView, "检查更新")
        StandIn.waitUntil("the update dialog") { ShadowDialog.getLatestDialog() is UpdateProgressDialog }
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("是否升级到1.1.0版本？", dialog.findViewById<TextView>(R.id.tv_title).text.toString())
        assertTrue(dialog.findViewById<TextView>(R.id.tv_message).text.contains("新增蓝名单提示"))
        StandIn.printScreen(about)

        dialog.findViewById<TextView>(R.id.tv_update).performClick()
        // The dialog closes when the download ends, so by then its progress bar must stand at 100.
        StandIn.waitUntil("the download") { !dialog.isShowing }
        assertEquals(100, dialog.findViewById<ProgressBar>(R.id.pb_progress).progress)
        // listFiles() returns null if the xupdate folder does not exist. The list must hold
        // exactly one file of 262144 bytes (256 KiB) whose name ends with the app name and
        // version.
        val downloaded = File(about.cacheDir, "xupdate").listFiles()!!.toList()
        assertEquals(listOf(262144L), downloaded.map { it.length() })
        assertTrue(downloaded.single().name.endsWith("alateacher-1.1.0.apk"))
    }
}
