/*
 * Checks an 18-character resident ID number in three stages (format, birth date, then check
 * character) and returns 0, or the code of the first stage that fails. The format test runs after
 * upper-casing, so a trailing lower-case x is accepted.
 */
package welvania.libutils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 居民身份证号码校验（18位）
 */
class IdCardUtil(private val idNumber: String) {

    companion object {
        private const val CORRECT = 0
        /** 长度或格式错误 */
        private const val ERROR_FORMAT = 1
        /** 出生日期错误 */
        private const val ERROR_BIRTHDAY = 2
        /** 校验码错误 */
        private const val ERROR_CHECK_CODE = 3

        private val WEIGHTS = intArrayOf(7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2)
        private const val CHECK_CODES = "10X98765432"
    }

    /**
     * 0 means the number is correct; otherwise one of the error codes above.
     */
    fun isCorrect(): Int {
        val id = idNumber.uppercase(Locale.ROOT)
        // Only 17 digits followed by a digit or X pass. A 15-digit number, or any other length,
        // returns 1 before the date is read.
        if (!id.matches(Regex("\\d{17}[\\dX]"))) return ERROR_FORMAT
        // 出生日期：第7到14位 yyyyMMdd，须是真实日期且不晚于今天
        val sdf = SimpleDateFormat("yyyyMMdd", Locale.ROOT)
        // Non-lenient parsing rejects dates such as month 13 or February 30, which a lenient
        // parser would roll into a later month.
        sdf.isLenient = false
        val birthday = try {
            sdf.parse(id.substring(6, 14))
        } catch (e: ParseException) {
            null
        }
        // A date that failed to parse, or one later than the current moment, returns 2.
        if (birthday == null || birthday.after(Date())) {
            return ERROR_BIRTHDAY
        }
        // ISO 7064 MOD 11-2 校验码
        var sum = 0
        for (i in 0 until 17) {
            // The regex has already proved these 17 characters are digits, so id[i] - '0' is the
            // digit's value.
            sum += (id[i] - '0') * WEIGHTS[i]
        }
        // The remainder, 0 to 10, indexes CHECK_CODES. A remainder of 0 needs '1', 2 needs 'X' and
        // 10 needs '2'.
        return if (CHECK_CODES[sum % 11] == id[17]) CORRECT else ERROR_CHECK_CODE
    }
}
