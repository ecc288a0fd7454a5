package com.obtetec.alateacher.data.bean.requestdto

/**
 * Description: 积分历史列表
 */
data class IntegralDetailListReqDto(
    val deleted: Boolean = false,
    val disabled: Boolean = false,
    val userId: String,
    val pageIndex: Int,
    val pageSize: Int = 20,
    val timeType: Int?
)
