/*
 * Feeds CustomUpdateParser.parseJson hand-built answer bodies and checks whether each counts as an
 * update and whether that update is forced.
 */
package com.obtetec.alateacher.ui.update

import com.obtetec.alateacher.StandIn
import com.obtetec.alateacher.WithStandIn
import com.obtetec.alateacher.ui.update.custom.CustomUpdateParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The update parser's rule: a higher version code is an update (updateType 3 forced); the installed one (1) and a lower one are none. */
@RunWith(RobolectricTestRunner::class)
class CustomUpdateParserTest : WithStandIn() {
    /**
     * Only versionCode, updateType and the appVersion built from them vary. For example, parse(2,
     * 1) gives appVersion "1.2", which comes back as versionName.
     */
    private fun parse(versionCode: Int, updateType: Int) = CustomUpdateParser().parseJson(
        """{"code":0,"msg":"成功","data":{"appVersion":"1.$versionCode","versionCode":$versionCode,""" +
            """"downloadUrl":"http://127.0.0.1/a.apk","updateContent":"修复问题","deviceType":2,"updateType":$updateType}}"""
    )

    @Test
    fun theInstalledOrALowerVersionIsNoUpdateAHigherIsOptionalOrForced() {
        assertFalse(parse(1, 1).isHasUpdate)
        // updateType 3 does not create an update by itself: with versionCode 1 there is nothing to
        // force.
        assertFalse(parse(1, 3).isHasUpdate)
        assertFalse(parse(0, 3).isHasUpdate)

        val optional = parse(2, 1)
        assertTrue(optional.isHasUpdate)
        assertFalse(optional.isForce)
        assertEquals("1.2", optional.versionName)
        assertEquals("修复问题", optional.updateContent)

        val forced = parse(2, 3)
        assertTrue(forced.isHasUpdate)
        assertTrue(forced.isForce)
    }
}
