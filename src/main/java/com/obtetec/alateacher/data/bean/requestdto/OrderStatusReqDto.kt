/*
 * Parameters for an order status query for one plan and user, defaulting to page 1, pageSize 1000
 * and deleted 0.
 */
package com.obtetec.alateacher.data.bean.requestdto

data class OrderStatusReqDto(
    val deleted: Int = 0,
    val pageIndex: Int = 1,
    val pageSize: Int = 1000,
    val userId: String,
    val planId:String
)
