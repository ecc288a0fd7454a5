/*
 * Immutable record linking a user and organization to an offline activity and sub-activity, with
 * audit fields, status and attachment URL.
 */
package com.obtetec.alateacher.data.bean

data class CsActInvolveInfo(
    val deleted: Boolean,
    val createTime: String,
    val createUserId: Int,
    val createUserName: String,
    val modifyTime: String,
    val modifyUserId: Int,
    val modifyUserName: String,
    val id: Int,
    val offlineActivityId: Int,
    val offlineActivityName: String,
    val sonActivityName: String,
    val sonActivityId: Int,
    val mobile: Long,
    val identity: String,
    val headPortrait: Any?,
    val remark: String,
    val userId: Int,
    val userName: String,
    val orgId: Int,
    val orgName: String,
    val status: Int,
    val leaveReason: Any?,
    val annexUrl:String
)
