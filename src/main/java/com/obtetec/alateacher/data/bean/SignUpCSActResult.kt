/*
 * Holds one activity sign-up record as an immutable value: audit fields, the activity and
 * sub-activity it belongs to, and the signer's contact, organization, status and attachment URL.
 */
package com.obtetec.alateacher.data.bean

/**
 * Equality and copy use every constructor property; fields typed Any? accept null or any value.
 */
data class SignUpCSActResult(
    val deleted: Boolean,
    val createTime: String,
    val createUserId: Any?,
    val createUserName: Any?,
    val modifyTime: String,
    val modifyUserId: Any?,
    val modifyUserName: Any?,
    // 活动报名数据id
    val id: Int,
    // 活动id
    val offlineActivityId: Int,
    // 活动名称
    val offlineActivityName: String,
    // 子活动名称
    val sonActivityName: String,
    // 子活动id
    val sonActivityId: Any?,
    // 联系方式
    val mobile: Long,
    // 用户身份
    val identity: String,
    // 备注
    val remark: String,
    // 用户id
    val userId: Int,
    // 组织id
    val orgId: Int,
    val orgName: String,
    // 状态
    val status: Int,
    // 请假理由
    val leaveReason: Any?,
    // 文件url
    val annexUrl: String
)
