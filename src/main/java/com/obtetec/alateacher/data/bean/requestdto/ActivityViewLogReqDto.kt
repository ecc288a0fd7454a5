/*
 * Request body pairing an activity id with a user id, deleted defaulting to 0.
 */
package com.obtetec.alateacher.data.bean.requestdto

data class ActivityViewLogReqDto(
    val deleted: Int = 0,
    val activityId: String,// 活动id
    val userId: String,// 用户id
)
