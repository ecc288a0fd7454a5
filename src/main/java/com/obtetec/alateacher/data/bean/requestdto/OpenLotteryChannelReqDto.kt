/*
 * Immutable holder for the five string fields of an open lottery channel request.
 */
package com.obtetec.alateacher.data.bean.requestdto

data class OpenLotteryChannelReqDto (
    val id: String,
    val sllId: String,
    val state: String,
    val userId: String,
    val orgId: String
)
