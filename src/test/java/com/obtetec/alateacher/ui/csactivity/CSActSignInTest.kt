/*
 * Tests scan-to-sign-in at a running activity whose detail screen first checks the member's
 * position against the activity's place and then reads its QR code. The position is set through
 * AMapLocationClient before each tap. scan() taps the operation button, answers the scan screen
 * started for result with the given code, and returns the toast the detail ends with.
 */
package com.obtetec.alateacher.ui.csactivity

import android.Manifest
import android.app.Activity
import android.content.Intent
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.google.zxing.client.android.Intents
import com.obtetec.alateacher.App
import com.obtetec.alateacher.StandIn
import com.obtetec.alateacher.WithStandIn
import com.obtetec.alateacher.data.DataModule
import com.obtetec.alateacher.ui.base.ScanQrCodeActivity
import com.obtetec.alateacher.ui.csactivity.detail.CSActDetailActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Signing in on site at a running activity that checks the place (within 100 m), then by its QR code. */
@RunWith(RobolectricTestRunner::class)
class CSActSignInTest : WithStandIn() {
    companion object {
        // the activity's place: [121.5440, 29.8683]; 0.001° of latitude is about 111 m
        private const val LONGITUDE = 121.5440
        private const val LATITUDE = 29.8683
    }

    /**
     * Only the latitude varies and the longitude stays at the place's, so the offset from the
     * place is due north.
     */
    private fun standAt(latitude: Double) = AMapLocationClient.setCurrentLocation(
        AMapLocation("gps").apply { this.latitude = latitude; this.longitude = LONGITUDE })

    /** Taps 扫码签到 and answers the scan screen, if it opens, with the code read. */
    private fun scan(detail: CSActDetailActivity, code: String?): String? {
        CSActScreens.operation(detail).performClick()
        StandIn.waitUntil("the place check") {
            CSActScreens.toast() != "获取位置信息中..." || shadowOf(detail).peekNextStartedActivityForResult() != null
        }
        // If no scan screen starts, the place check refused the sign-in, and its toast is the
        // answer.
        val scan = shadowOf(detail).nextStartedActivityForResult ?: return CSActScreens.toast()
        assertEquals(ScanQrCodeActivity::class.java.name, scan.intent.component?.className)
        shadowOf(detail).receiveResult(scan.intent, Activity.RESULT_OK, Intent().putExtra(Intents.Scan.RESULT, code))
        // Waits past the toast that echoes the scanned code, so the toast returned is the server's
        // answer.
        StandIn.waitUntil("the code's answer") { CSActScreens.toast() != "Scanned: $code" }
        return CSActScreens.toast()
    }

    @Test
    fun aMemberSignsInWithinAHundredMetresWithTheActivitysOwnCode() {
        StandIn.signIn("13800000001")
        // the agreement accepted in this run, as its screen reports it: the location service may start
        (RuntimeEnvironment.getApplication() as App).appRepo.agreePolicyLiveData.value = true
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val detail = CSActScreens.detail("105")
        assertEquals("扫码签到", CSActScreens.operation(detail).text.toString())
        // Drains any for-result starts left over from opening the detail, so scan() sees only the
        // one its own tap starts.
        while (shadowOf(detail).nextStartedActivityForResult != null) Unit

        // An offset of 0.0010° north is about 111 m, outside the 100 m range; 0.0008° is about 89
        // m, inside it.
        standAt(LATITUDE + 0.0010)
        assertEquals("您不在签到范围内，请前往活动地点进行签到", scan(detail, null))
        standAt(LATITUDE + 0.0008)
        // The place check passes, but the code names activity 106, so the detail stays open.
        assertEquals("签到的活动不一致", scan(detail, "{id:106}"))
        assertFalse(detail.isFinishing)
        assertEquals("恭喜，签到成功!", scan(detail, "{id:105}"))
        assertTrue(detail.isFinishing)

        assertEquals("已签到", CSActScreens.operation(CSActScreens.detail("105")).text.toString())
        assertTrue(runBlocking { DataModule.provideCSActRepo(StandIn.alaApi()).getCsActInvolveInfo("105") }.single().status == 2)
    }
}
