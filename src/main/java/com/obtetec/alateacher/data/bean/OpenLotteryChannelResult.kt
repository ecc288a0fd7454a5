/*
 * Immutable data class bundling a deleted flag, creation and modification audit fields, ids and a
 * state code.
 */
package com.obtetec.alateacher.data.bean

data class OpenLotteryChannelResult(
    val deleted: Boolean,
    val createTime: String,
    val createUserId: Any?,
    val createUserName: Any?,
    val modifyTime: String,
    val modifyUserId: Any?,
    val modifyUserName: Any?,
    val id: Int,
    val orgId: Int,
    val userId: Int,
    val sllId: Int,
    val state: Int
)
