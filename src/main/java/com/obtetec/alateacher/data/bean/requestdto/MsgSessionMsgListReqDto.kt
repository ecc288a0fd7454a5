/*
 * messageType and userId are required; paging defaults to page 1 of 20.
 */
package com.obtetec.alateacher.data.bean.requestdto

data class MsgSessionMsgListReqDto(
    val messageType: Int,
    val userId: String,
    val pageIndex: Int = 1,
    val pageSize: Int = 20
)
