/*
 * Only sllId is required; the defaults ask for page 1 with pageSize 10000.
 */
package com.obtetec.alateacher.data.bean.requestdto

data class LotteryPrizeListReqDto(
    val deleted: Int = 0,
    val sllId: String,
    val pageIndex: Int = 1,
    val pageSize: Int = 10000
)
