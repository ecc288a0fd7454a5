/*
 * Carries a Boolean deleted flag, an Int id and a userId, all required.
 */
package com.obtetec.alateacher.data.bean.requestdto

data class MsgMsgDeleteReqDto(
    val deleted: Boolean,
    val id: Int,
    val userId: String
)
