package com.obtetec.alateacher.data.bean.requestdto

/**
 * description : 创建订单请求dto
 */
data class CreateOrderReqDto(
    val packageId: String,
    val receive: String,
    val mobile: String,
    val planId: String,
    val province: String,
    val orderPrice: String,
    val area: String,
    val packageName: String,
    val addresseeName: String,
    val leaveMessage: String,
    val address: String,
    val signature: String,
    val city: String,
    val orgId: String,
    val userId: String,
    val packageDetails: String,
    val orgName: String,
    val userName: String,

)
