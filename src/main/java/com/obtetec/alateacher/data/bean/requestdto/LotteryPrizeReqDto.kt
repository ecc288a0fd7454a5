/*
 * Only lotteryId is required; prizeName and prizeId default to empty, and paging defaults to page
 * 1 of 20.
 */
package com.obtetec.alateacher.data.bean.requestdto

data class LotteryPrizeReqDto(
    val deleted: Int = 0,
    val prizeName: String = "",
    val pageIndex: Int = 1,
    val pageSize: Int = 20,
    val lotteryId: String,
    val prizeId: String = ""
)
