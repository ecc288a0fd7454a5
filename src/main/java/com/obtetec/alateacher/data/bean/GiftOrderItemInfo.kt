/*
 * Holds one order item as nullable fields: commodity details, quantity and prices, organization,
 * package and plan ids, and create/modify audit data, with equality and copy generated by the data
 * class.
 */
package com.obtetec.alateacher.data.bean

/**
 * Eight nullable parameters have no default and must be passed, even as null; only planId, price,
 * totalPrice, userId and userName are var, so just those can change after construction.
 */
data class GiftOrderItemInfo(
    val commodityCode: String? = null,
    val commodityId: Int?,
    val commodityName: String? = null,
    val createTime: String? = null,
    val createUserId: Int?,
    val createUserName: String? = null,
    val deleted: Boolean?,
    val id: Int?,
    val modifyTime: String? = null,
    val modifyUserId: Int?,
    val modifyUserName: String? = null,
    val norm: String? = null,
    val unit: String? = null,
    val num: Int? = null,
    val orderPackageId: Int? = null,
    val orgId: Int? = null,
    val orgName: String? = null,
    val packageId: Int? = null,
    val picUrl: String? = null,
    var planId: Int?,
    var price: Double? = null,
    var totalPrice: Double? = null,
    var userId: Int?,
    var userName: String?,
)
