package com.obtetec.alateacher.data.bean.requestdto

/**
 * 审批列表请求参数
 */
data class UnionApprovalReqDto(
    val deleted: Boolean = false,
    val examine: Int = 1,
    val pageIndex: Int = 1,
    val pageSize: Int = 20,
    val userOrgId: String,
    val type: Int? = null
)
