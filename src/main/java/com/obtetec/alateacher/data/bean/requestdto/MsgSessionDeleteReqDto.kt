/*
 * Holds a messageType and a userId, both required with no defaults.
 */
package com.obtetec.alateacher.data.bean.requestdto

data class MsgSessionDeleteReqDto(
    val messageType: Int,
    val userId: String
)
