/*
 * Immutable record of a named icon entry, with audit fields, a deletion flag, an icon id and a
 * sort order.
 */
package com.obtetec.alateacher.data.bean

data class SecondIconInfo(
    val deleted: Boolean,//是否删除，逻辑删除标识符
    val createTime: String,
    val createUserId: Int,
    val createUserName: String,
    val modifyTime: String,
    val modifyUserId: Int,
    val modifyUserName: String,
    val id: String,
    val name: String,
    val iconId: Int,
    val sort: Int
)
