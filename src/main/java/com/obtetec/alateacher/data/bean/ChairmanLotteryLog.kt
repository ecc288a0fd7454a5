/*
 * Holds one log entry for a user in an organization, with an integer state; the audit user fields
 * are untyped and may be null.
 */
package com.obtetec.alateacher.data.bean

data class ChairmanLotteryLog(
    val deleted: Boolean,
    val createTime: String,
    val createUserId: Any?,
    val createUserName: Any?,
    val modifyTime: String,
    val modifyUserId: Any?,
    val modifyUserName: Any?,
    val id: Int,
    val orgId: Int,
    val orgName: String?,
    val userId: Int,
    val userName: String?,
    val sllId: Int,
    val state: Int
)
