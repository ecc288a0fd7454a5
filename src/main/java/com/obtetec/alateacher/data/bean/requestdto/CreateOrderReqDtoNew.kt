/*
 * Holds every field of an order-creation request; none has a default, so callers must supply all
 * sixteen values, with orderPrice as a Double.
 */
package com.obtetec.alateacher.data.bean.requestdto

data class CreateOrderReqDtoNew(
    val receive: String,
    val mobile: String,
    val planId: String,
    val province: String,
    val orderPrice: Double,
    val area: String,
    val addresseeName: String,
    val leaveMessage: String,
    val address: String,
    val packageDetails: String,
    val signature: String,
    val city: String,
    val orgId: String,
    val userId: String,
    val orgName: String,
    val userName: String
)
