package com.obtetec.alateacher.data.bean

/**
 * @describe banner实体
 */
data class Banner(
    val deleted: Boolean,
    val createTime: String,
    val createUserId: Int,
    val createUserName: String,
    val modifyTime: String,
    val modifyUserId: Int,
    val modifyUserName: String,
    val id: Int,
    val banner: String,
    val type: Int,
    val sort: Int,
    val appUrl: String,
    val url: String,
    var login: Boolean
)
