package com.obtetec.alateacher.data.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The logged-in user as the server sends it; ids are numeric strings. token, expire and
 * macAddress are filled in locally before the user is handed to an H5 page.
 */
@Parcelize
data class User(
    val id: String?,
    val username: String?,
    val mobile: String?,
    var sex: Int?, // 1 男，其他 女
    var birthday: String?,
    var identity: String?, // 身份证号
    var email: String?,
    var headPortrait: String?,
    val orgId: String?,
    val orgName: String?,
    val jobName: String?,
    val retired: Int?, // 1 在职 2 离职 3 退休 4 已过退休年龄
    var token: String? = null,
    var expire: Int? = null,
    var macAddress: String? = null
) : Parcelable
