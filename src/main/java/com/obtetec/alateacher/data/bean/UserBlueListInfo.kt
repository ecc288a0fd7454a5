/*
 * Holds one record as an immutable data class whose equality and copy cover all thirteen
 * properties.
 */
package com.obtetec.alateacher.data.bean

/**
 * createUserId and createUserName are Any?, so either may be null.
 */
data class UserBlueListInfo(
    val deleted: Boolean,
    val createTime: String,
    val createUserId: Any?,
    val createUserName: Any?,
    val modifyTime: String,
    val modifyUserId: Int,
    val modifyUserName: String,
    val id: Int,
    val userId: Int,
    val type: Int,
    val projectId: Int,
    val projectTitle: String,
    val blueNum: Int
)
