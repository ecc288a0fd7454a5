package com.obtetec.alateacher.data.bean.requestdto

/**
 * 积分排行榜列表请求类
 */
data class IntegralRankSchoolListReqDto(
    val deleted: Boolean = false,
    val userId: String,
    val pageIndex: Int,
    val pageSize: Int = 20,
    // 	接口类型
    val type: Int
)
