package com.obtetec.alateacher.data.bean.requestdto

/**
 * 获取积分任务列表请求体
 */
data class IntegralTaskListReqDto (
    val deleted : Boolean = false,
    val userId: String,
    val pageIndex: Int = 1,
    val pageSize: Int = 10000,
)
