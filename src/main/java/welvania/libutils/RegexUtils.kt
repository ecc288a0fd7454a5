/*
 * Checks phone and identity numbers and strips HTML from text. The phone check is a full-string
 * regex match, and the identity check delegates to IdCardUtil. delHTMLTag runs four regex
 * replacements in a fixed order, then trims.
 */
package welvania.libutils

import java.util.regex.Matcher
import java.util.regex.Pattern

import kotlin.text.Regex

object RegexUtils {
    /**
     * 是否是有效手机号
     */
    fun isPhone(phoneStr: String): Boolean {
        // A 1 followed by exactly ten digits, eleven in all. matches requires the whole string to
        // fit.
        val regex = Regex("1\\d{10}")
        return phoneStr.matches(regex)
    }

    /**
     * 验证身份证是否有效
     */
    fun isValidIdentityNum(identityNum: String): Boolean {
        val idCardValidator = IdCardUtil(identityNum)
        // A result of 0 from isCorrect counts as valid.
        return idCardValidator.isCorrect() == 0
    }

    private const val REGEX_HTML = "<[^>]+>" // 定义HTML标签的正则表达式

    /**
     * The \s* branch matches any run of whitespace, so every space is removed, including spaces
     * between words.
     */
    private const val REGEX_SPACE = "\\s*|\t|\r|\n" // 定义空格回车换行符
    private const val REGEX_SCRIPT = "<script[^>]*?>[\\s\\S]*?<\\/script>"
    private const val REGEX_STYLE = "<style[^>]*?>[\\s\\S]*?<\\/style>"
    fun delHTMLTag(htmlStr: String): String {
        // Script and style blocks are removed whole first. Generic tag stripping alone would leave
        // their inner code behind as text.
        var pattern: Pattern = Pattern.compile(REGEX_SCRIPT, Pattern.CASE_INSENSITIVE)
        var matcher: Matcher = pattern.matcher(htmlStr)
        val scriptStr: String = matcher.replaceAll("") // 过滤script标签

        pattern = Pattern.compile(REGEX_STYLE, Pattern.CASE_INSENSITIVE)
        matcher = pattern.matcher(scriptStr)
        val styleStr: String = matcher.replaceAll("") // 过滤style标签

        pattern = Pattern.compile(REGEX_HTML, Pattern.CASE_INSENSITIVE)
        matcher = pattern.matcher(styleStr)
        val htmlStr2: String = matcher.replaceAll("") // 过滤html标签

        pattern = Pattern.compile(REGEX_SPACE, Pattern.CASE_INSENSITIVE)
        matcher = pattern.matcher(htmlStr2)
        var lastStr: String = matcher.replaceAll("") // 过滤空格回车标签
        lastStr = lastStr.trim { it <= ' ' } // 返回文本字符串
        return lastStr
    }
}
