package com.obtetec.alateacher.data.bean.requestdto

/**
 *  抽奖接口请求体
 */
data class LotteryChairmanLogCreateReqDto (
    val sllId : String,
    val state : String = "1",
    val userId : String,
    val orgId : String
)
