/*
 * Submits two satisfaction scores and text for an offline activity; id and deleted default to 0.
 */
package com.obtetec.alateacher.data.bean.requestdto

import com.obtetec.alateacher.data.repository.UserRepo

data class CsActSubmitEvaluateReqDto(
    val id: Int = 0,
    val deleted: Int = 0,
    val userId: String = UserRepo.userId!!,
    val serviceSatisfaction: Int,
    val activitySatisfaction: Int,
    val offlineActivityId: Int,
    val evaluate: String
)
