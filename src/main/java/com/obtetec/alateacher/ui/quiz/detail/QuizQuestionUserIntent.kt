/*
 * Actions the quiz screen sends to its state holder: seeding questions or quiz info, loading
 * questions, starting to answer, and submitting.
 */
package com.obtetec.alateacher.ui.quiz.detail

import com.obtetec.alateacher.data.bean.QuizInfo
import com.obtetec.alateacher.data.bean.QuizQuestion

sealed class QuizQuestionUserIntent {
    class Init(val quizQuestionList: List<QuizQuestion>) : QuizQuestionUserIntent()
    class InitQuizInfo(val quizInfo: QuizInfo) : QuizQuestionUserIntent()
    object StartAnswer : QuizQuestionUserIntent()
    object Submit : QuizQuestionUserIntent()
    object LoadQuizQuestionList : QuizQuestionUserIntent()
}
