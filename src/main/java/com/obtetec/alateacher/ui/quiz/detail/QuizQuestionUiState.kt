/*
 * An immutable snapshot of the quiz answering screen holds a status plus whatever quiz data,
 * timing and result values that status has produced, all optional apart from status.
 */
package com.obtetec.alateacher.ui.quiz.detail

import com.obtetec.alateacher.data.bean.QuizInfo
import com.obtetec.alateacher.data.bean.QuizQuestion

data class QuizQuestionUiState(
    val status: QuizQuestionUiStatus,
    val errMsg: String? = null,
    val quizInfo: QuizInfo? = null,
    val quizQuestionList: MutableList<QuizQuestion> = mutableListOf(),
    val startAnswerTS: Long? = null,
    val rank: Int? = null, // 排名
    val score: Int? = null, // 分数
    val rightCount: Int? = null, // 正确题数
    val answerSecond: Int? = null, // 答题花费时间（秒）
)
