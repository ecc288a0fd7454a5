/*
 * Holds one order record as a read-only value: user and organisation ids, plan and package, price,
 * state, delivery address, receipt and logistics fields. It has no logic of its own.
 */
package com.obtetec.alateacher.data.bean

/**
 * As a data class, equals, hashCode, toString and copy use every constructor property. The Any?
 * fields can hold a value of any type or null, so callers must check the type before using them.
 */
data class FestivalWelfareOrderResult(
    val deleted: Boolean,
    val createTime: String,
    val createUserId: Any?,
    val createUserName: Any?,
    val modifyTime: String,
    val modifyUserId: Any?,
    val modifyUserName: Any?,
    val id: Int,
    val userId: Int,
    val orgId: Int,
    val orgName: String,
    val planId: Int,
    val packageId: Int,
    val packageDetails: String,
    val packageName: String,
    val orderPrice: Double,
    val state: Int,
    val signature: String,
    val userName: String,
    val addresseeName: String,
    val mobile: Long,
    val province: String,
    val city: String,
    val area: String,
    val address: String,
    val receive: Int,
    val serviceSiteId: Any?,
    val serviceSiteAddress: Any?,
    val serviceSiteCoordinate: Any?,
    val receiveTime: Any?,
    val leaveMessage: String,
    val orderCode: Any?,
    val logisticsName: Any?,
    val logisticsCode: Any?
)
