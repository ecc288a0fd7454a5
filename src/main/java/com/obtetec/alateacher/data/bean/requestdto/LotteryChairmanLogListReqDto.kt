package com.obtetec.alateacher.data.bean.requestdto

/**
 *  获取我的奖品列表
 */
data class LotteryChairmanLogListReqDto (
    val sllId : String,
    val pageIndex : Int = 1,
    val userId : String,
    val pageSize : Int = 20
)
