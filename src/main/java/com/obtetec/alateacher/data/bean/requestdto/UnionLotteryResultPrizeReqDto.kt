/*
 * Pairs a lotteryId with a userId; both are required non-null strings.
 */
package com.obtetec.alateacher.data.bean.requestdto

data class UnionLotteryResultPrizeReqDto(
    val lotteryId: String,
    val userId: String
)
