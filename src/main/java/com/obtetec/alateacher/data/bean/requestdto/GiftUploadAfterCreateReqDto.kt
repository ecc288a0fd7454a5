/*
 * Immutable request body for one gift line item, with its commodity, quantity, pricing, plan and
 * package, and the member and centre involved.
 */
package com.obtetec.alateacher.data.bean.requestdto

/**
 * Only commodityId and commodityName may be null; deleted defaults to false.
 */
data class GiftUploadAfterCreateReqDto(
    val commodityCode: String,
    val commodityId: Int?,
    val commodityName: String? = null,
    val deleted: Boolean = false,
    val norm: String, // 规格
    val unit: String,
    val num: Int, // 换购账户礼品规格总用量
    val orderPackageId: Int,
    val planId: Int,
    val price: Double, // 均价
    val totalPrice: Double, // 总价格
    val userId: String, // 会员ID
    val userName: String, // 会员姓名
    val orgId: String, // 当前用户所在中心ID
    val orgName: String, // 当前用户所在中心名称
    val picUrl: String,
)
