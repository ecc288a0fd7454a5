/*
 * Pins down RegexUtils and RbDateUtils with fixed inputs: the phone and identity-number checks,
 * and the duration and timestamp strings.
 */
package welvania.libutils

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The input and time rules the login, register and list jobs rest on. */
class RulesTest {
    @Test
    fun phoneNumbersAreElevenDigitsStartingWithOne() {
        assertTrue(RegexUtils.isPhone("13800000001"))
        // Ten digits, a leading 2, and spaces each make the check fail.
        assertFalse(RegexUtils.isPhone("1380000000"))
        assertFalse(RegexUtils.isPhone("23800000001"))
        assertFalse(RegexUtils.isPhone("138 0000 0001"))
    }

    @Test
    fun identityNumbersNeedARealBirthdayAndTheirCheckDigit() {
        assertTrue(RegexUtils.isValidIdentityNum("11010519491231002X"))
        // A lower-case x is also accepted as the last character, while a 17-character number
        // fails.
        assertTrue(RegexUtils.isValidIdentityNum("11010519491231002x"))
        assertFalse(RegexUtils.isValidIdentityNum("110105194912310021"))
        assertFalse(RegexUtils.isValidIdentityNum("110105194902300023"))
        assertFalse(RegexUtils.isValidIdentityNum("11010519491231002"))
    }

    @Test
    fun timeUsedDropsZeroParts() {
        // 90061 seconds is 86400 + 3600 + 60 + 1, one of each unit. 3600 has only the hour part,
        // and 0 has no part at all, giving an empty string.
        assertEquals("1天1小时1分1秒", RbDateUtils.getTimeUsedString(90061))
        assertEquals("1小时", RbDateUtils.getTimeUsedString(3600))
        assertEquals("59秒", RbDateUtils.getTimeUsedString(59))
        assertEquals("", RbDateUtils.getTimeUsedString(0))
    }

    @Test
    fun postTimesShowJustNowOrTheFullDate() {
        val format = "yyyy-MM-dd HH:mm:ss"
        // A time one minute old reads 刚刚. An old timestamp shows to the minute, and
        // showFriendlyTime drops the seconds instead of rounding 59 up.
        val aMinuteAgo = RbDateUtils.getFullTimeString(System.currentTimeMillis() - 60_000)
        assertEquals("刚刚", RbDateUtils.getTimestampString(aMinuteAgo, format))
        assertEquals("2020-01-02 10:00", RbDateUtils.getTimestampString("2020-01-02 10:00:00", format))
        assertEquals("2020-01-02 10:00", RbDateUtils.showFriendlyTime("2020-01-02 10:00:59"))
    }
}
