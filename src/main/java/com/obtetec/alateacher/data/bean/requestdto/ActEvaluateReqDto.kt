/*
 * Request body rating an activity's service and the activity itself.
 */
package com.obtetec.alateacher.data.bean.requestdto

import com.obtetec.alateacher.data.repository.UserRepo

/**
 * Leaving out userId throws if UserRepo.userId is null.
 */
data class ActEvaluateReqDto(
    val id: Int?,
    val activityId: Int,
    val serviceSatisfaction: Int,
    val activitySatisfaction: Int,
    val evaluate: String,
    val userId: String = UserRepo.userId!!,
    val deleted: Int = 0,
)
