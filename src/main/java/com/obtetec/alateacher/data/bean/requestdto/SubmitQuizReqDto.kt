/*
 * Request body with every field required; answerSecond is a Long, the other numbers are Int.
 */
package com.obtetec.alateacher.data.bean.requestdto

data class SubmitQuizReqDto(
    val mobile: String,
    val quizId: Int,
    val score: Int,
    val userId: String,
    val userName: String,
    val orgId: Int,
    val orgName: String,
    val answerSecond: Long
)
