/*
 * Requests the questions of one quiz, with deleted defaulting to 0.
 */
package com.obtetec.alateacher.data.bean.requestdto

data class QuizQuestionReqDto(
    val deleted: Int=0,
    val quizId:String
)
