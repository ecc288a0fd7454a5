/*
 * Only pageIndex and type are required; deleted defaults to 0 and pageSize to 50.
 */
package com.obtetec.alateacher.data.bean.requestdto

data class LotteryLogListReqDto(
    val pageIndex: Int,
    val type: Int,
    val deleted: Int = 0,
    val pageSize: Int = 50
)
