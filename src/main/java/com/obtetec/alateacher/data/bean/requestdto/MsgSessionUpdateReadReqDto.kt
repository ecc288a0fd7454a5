/*
 * Parameters for setting a user's message session read state; messageType may stay null.
 */
package com.obtetec.alateacher.data.bean.requestdto

data class MsgSessionUpdateReadReqDto(
    val messageType: Int? = null,
    val read: Boolean,
    val userId: String
)
