package com.obtetec.alateacher.data.bean.requestdto

/**
 * 电信业务申请新增提交参数
 */
data class TelecomActivityCreateReqDto(
    val accountAddress: String,
    val accountName: String,
    val accountNum: String,
    val deleted: Boolean = false,
    val district: String? = null,
    val orgId: Int,
    val orgName: String,
    val phone: String,
    val rate: String,
    val userId: String
)
