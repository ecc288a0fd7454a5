/*
 * Pairs a user id with activity and second-icon ids; deleted defaults to 0.
 */
package com.obtetec.alateacher.data.bean.requestdto

data class CollectActivityReqDto(
    val deleted: Int = 0,
    val activityId: Int,
    val secondIconId: Int,
    val userId: String,
)
