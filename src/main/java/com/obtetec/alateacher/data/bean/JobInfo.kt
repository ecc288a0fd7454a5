/*
 * Immutable job record with audit fields, a parent id and a sort order; deleted and disabled
 * default to false when not supplied.
 */
package com.obtetec.alateacher.data.bean

data class JobInfo(
    val deleted: Boolean = false,
    val createTime: String,
    val createUserId: Int,
    val createUserName: String,
    val modifyTime: String,
    val modifyUserId: Int?,
    val modifyUserName: String?,
    val id: Int,
    val parentId: Int,
    val sort: Int,
    val name: String,
    val disabled: Boolean = false,
)
