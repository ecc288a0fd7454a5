/*
 * Pages through quizzes, 20 per page from page 1 by default; userId may be null.
 */
package com.obtetec.alateacher.data.bean.requestdto

data class QuizReqDto(
    val deleted: Int = 0,
    val pageIndex: Int = 1,
    val pageSize: Int = 20,
    val userId: String?
)
