package com.obtetec.alateacher.data.bean.requestdto

/**
 * 审批审核请求参数
 */
data class UnionApprovalVerifyReqDto(
    val id: String,
    val type: String,
    val equipment: Int,
    val examine: Int,
    val examineMobile: String,
    val examineUserId: String,
    val examineUserName: String,
    val examineUserOrgId: String,
    val examineUserOrgName: String,
    val userId: String? = null,
    val userName: String? = null,
    val userMobile: String? = null,
    val content: String? = null,
    val userOrgId: String? = null,
    val userOrgName: String? = null,
    val modelId: String? = null
)
