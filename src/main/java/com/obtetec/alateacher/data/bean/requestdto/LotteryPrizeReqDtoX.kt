/*
 * Pairs a lotteryId with a userId, both required with no defaults.
 */
package com.obtetec.alateacher.data.bean.requestdto

data class LotteryPrizeReqDtoX(
    val lotteryId: String,
    val userId: String
)
