/*
 * Immutable message record with sender, receiver, title, text, type codes, a read flag and audit
 * fields; it holds no logic.
 */
package com.obtetec.alateacher.data.bean

/**
 * Data class equality compares every field, read included.
 */
data class MsgContentInfo(
    val contentText: String,
    val contentTitle: String,
    val secondMessageType: Int,
    val contentType: Int,
    val createTime: String,
    val createUserId: Int,
    val createUserName: String,
    val deleted: Boolean,
    val id: Int,
    val messageType: Int,
    val modifyTime: String,
    val modifyUserId: Int,
    val modifyUserName: String,
    val postId: Int,
    val postType: Int,
    val read: Boolean,
    val receiveUserId: Int,
    val receiveUserName: String,
    val sendUserId: Int,
    val sendUserName: String
)
