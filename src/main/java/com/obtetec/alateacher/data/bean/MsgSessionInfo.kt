/*
 * Immutable holder for a message session's creation time, first message, messageUrNum and type.
 */
package com.obtetec.alateacher.data.bean

data class MsgSessionInfo(
    val createTime: String,
    val firstMessage: String,
    val messageUrNum: Int,
    val type: Int
)
