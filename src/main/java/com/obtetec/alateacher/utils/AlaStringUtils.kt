package com.obtetec.alateacher.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.TextView
import com.alibaba.android.arouter.utils.TextUtils
import com.obtetec.alateacher.data.bean.OrganizationInfo
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.UnsupportedEncodingException
import kotlin.math.min
import welvania.log.argos.Argos

object AlaStringUtils {

    /**
     * This is a shared mutable setting, so changing it alters every later protectedName call.
     */
    var RESULT_NAME_LENGTH = 2

    /**
     * Returns null only when the asset cannot be opened; read errors inside getString still give
     * the text read so far.
     */
    fun loadAssetsString(context: Context, fileName: String): String? {
        var string: String? = null
        try {
            val open = context.assets.open(fileName)
            string = getString(open)
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return string
    }

    /**
     * Every line, the last included, is followed by "\n". A read error stops reading and returns
     * what was gathered.
     */
    fun getString(inputStream: InputStream?): String {
        var inputStreamReader: InputStreamReader? = null
        try {
            inputStreamReader = InputStreamReader(inputStream, "UTF-8")
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
        }
        val reader = BufferedReader(inputStreamReader)
        var line: String?
        val builder = StringBuffer("")
        try {
            while (reader.readLine().also { line = it } != null) {
                builder.append(line)
                builder.append("\n")
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return builder.toString()
    }


    /**
     * 读取 assets 中的 festival_welfare_policy.txt
     *
     * @param context
     * @return
     */
    fun getFestivalWelfarePolicy(context: Context): String? {
        val buffer = StringBuilder()
        try {
            val bufferedReader = BufferedReader(
                InputStreamReader(
                    context.assets.open("festival_welfare_policy.txt"),
                    "UTF-8"
                )
            )
            var line: String?
            while (bufferedReader.readLine().also { line = it } != null) {
                buffer.append(line)
            }
            bufferedReader.close()
            return buffer.toString()
        } catch (e: IOException) {
            e.printStackTrace()
            return null
        }
    }

    /********************* ------======≡≡≡≡≡≡≡≡Strings≡≡≡≡≡≡≡=======------ ****************************/
    /**
     * 用户名加密
     * @param userName
     * @return
     */
    fun secretName(userName: String): String {
        // Keeps only the first character, e.g. "Alice" -> "A****". Empty and one-character names
        // come back unchanged.
        val chars = userName.toCharArray()
        val i = userName.length
        if (i > 1) {
            for (j in 1 until i) {
                chars[j] = '*'
            }
        }
        return String(chars)
    }

    /**
     * 手机号加密
     * @param phone
     * @return
     */
    fun secretPhone(phone: String?): String {
        if (TextUtils.isEmpty(phone)) {
            return ""
        }
        Argos.d("phone: $phone")
        val chars = phone!!.toCharArray()
        val i = phone.length
        if (i > 3) {
            // Masks indices 3 to 6 at most: "13812345678" -> "138****5678". A shorter input masks
            // only what exists: "12345" -> "123**".
            for (index in 3 until min(i, 7)) {
                chars[index] = '*'
            }
        }
        return String(chars)
    }


    /**
     * 身份证加密
     * @param identity
     * @return
     */
    fun secretIdentity(identity: String?): String {
        if (TextUtils.isEmpty(identity)) {
            return ""
        }
        Argos.d("identity: $identity")
        val chars = identity!!.toCharArray()
        // Keeps the first three characters and the last one: "ABCDEFG" -> "ABC***G". Inputs of
        // four characters or fewer come back unmasked.
        val start = identity.length - 1
        for (index in 3 until start) {
            chars[index] = '*'
        }
        return String(chars)
    }

    /**
     * 保护名字
     *
     *
     * 3个汉字以上
     * (x).*(x)
     * 2个汉字的
     * (x).
     *
     * @param userName
     * @return
     */
    fun protectedName(userName: String): String {
        // trim drops spaces and control characters (code <= ' ') at both ends before counting.
        var chars = userName.trim { it <= ' ' }.toCharArray()
        var name = ""
        // With RESULT_NAME_LENGTH at 2: "AB" -> "A*" and "ABCD" -> "A**D". A trimmed name of one
        // character or none gives "".
        if (chars.size == RESULT_NAME_LENGTH) {
            name = chars[0].toString() + "*"
        }
        if (chars.size > RESULT_NAME_LENGTH) {
            val star: Int = chars.size - RESULT_NAME_LENGTH
            for (i in 0 until star) {
                name += "*"
            }
            name = chars[0].toString() + name + chars[chars.size - 1]
        }
        return name

    }

    /**
     * A null view is ignored. Zero or negative counts hide the badge, and counts above 99 show
     * "99+". Visibility is only written when it changes.
     */
    fun setUnReadRedPoint(tvRedPoint: TextView?, unreadNums: Int) {
        if (null != tvRedPoint) {
            if (unreadNums <= 0) {
                if (tvRedPoint.visibility == View.VISIBLE) {
                    tvRedPoint.visibility = View.GONE
                }
            } else {
                if (tvRedPoint.visibility != View.VISIBLE) {
                    tvRedPoint.visibility = View.VISIBLE
                }
                if (unreadNums > 99) {
                    tvRedPoint.text = "99+"
                } else {
                    tvRedPoint.text = unreadNums.toString()
                }
            }
        }
    }

    /**
     * 最多显示四级工会: one union name per row, in list order; rows past the end of the list are hidden.
     */
    fun showOrgNames(rows: List<TextView>, orgList: List<OrganizationInfo>) {
        rows.forEachIndexed { index, textView ->
            if (index < orgList.size) {
                textView.visibility = View.VISIBLE
                textView.text = orgList[index].orgName
            } else {
                textView.visibility = View.INVISIBLE
            }
        }
    }

    /**
     * 复制数据到粘贴板
     * @param context
     * @param copyStr
     * @return
     */
    fun copyStr(context: Context, copyStr: String): Boolean {
        // Any failure, including the cast of the clipboard service, returns false instead of
        // throwing.
        return try {
            val cms =
                context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            cms.setPrimaryClip(ClipData.newPlainText("Label", copyStr))
            true
        } catch (e: Exception) {
            false
        }
    }

}
