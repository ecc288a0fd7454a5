/*
 * Identifies a quiz by numeric id plus a user id for a quiz ranking request.
 */
package com.obtetec.alateacher.data.bean.requestdto

data class QuizRankReqDto(
    val quizId: Int,
    val userId: String
)
