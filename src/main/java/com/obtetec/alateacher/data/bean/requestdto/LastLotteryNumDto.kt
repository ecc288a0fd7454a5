package com.obtetec.alateacher.data.bean.requestdto

/**
 *  获取用户抽奖次数
 */
data class LastLotteryNumDto (
    val lotteryId : String,
    val userId : String
)
