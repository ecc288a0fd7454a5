/*
 * Requests lottery records for one quiz, defaulting to page 1 with up to 1000 entries.
 */
package com.obtetec.alateacher.data.bean.requestdto

data class QuizLotteryReqDto(

    val deleted: Int = 0,
    val quizId: String,
    val pageIndex: Int = 1,
    val pageSize: Int = 1000,
    val type: Int = 1
) {

}
