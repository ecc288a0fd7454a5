package com.obtetec.alateacher.data.bean.requestdto

/**
 * 工会抽奖活动详情请求参数
 */
data class UnionLotteryDetailReqDto(
    val deleted: Int = 0,
    val sllId: Int,
    val pageIndex: Int = 1,
    val pageSize: Int = 100
)
