/*
 * Creates or updates an evaluation of a signed-up activity and returns true when the HTTP status
 * is OK and the body code is 0. Any other result throws with the body message or the HTTP message.
 */
package com.obtetec.alateacher.data.repository

import com.obtetec.alateacher.data.bean.requestdto.ActEvaluateReqDto
import com.obtetec.alateacher.data.net.StatusCode

internal suspend fun ActivityRepo.submitEvaluationRequest(
    evaluationId: Int?,
    actId: Int,
    serviceRate: Int,
    actRate: Int,
    evaluateContent: String
): Boolean {
    // Without a positive evaluation id a new evaluation is created, otherwise the existing one is updated
    val response = if (evaluationId == null || evaluationId <= 0) {
        // For example, an id of null or 0 goes to the create call and an id of 7 goes to update.
        // The id is still passed in the DTO either way.
        alaApi.createSignedUpActEvaluate(ActEvaluateReqDto(evaluationId, actId, serviceRate, actRate, evaluateContent))
    } else {
        alaApi.updateSignedUpActEvaluate(ActEvaluateReqDto(evaluationId, actId, serviceRate, actRate, evaluateContent))
    }
    if (response.code() == StatusCode.OK.code) {
        if (response.body()?.code == 0) {
            return true
        } else {
            throw Exception(response.body()?.msg)
        }
    } else {
        throw Exception(response.message())
    }
}
