/*
 * Stages of the quiz screen: loading questions, answering, then submitting, with their outcomes.
 */
package com.obtetec.alateacher.ui.quiz.detail

enum class QuizQuestionUiStatus {
    Idle,
    Initialized,
    LoadingQuizQuestion,
    LoadQuizQuestionSuccess,
    LoadQuizQuestionFailed,
    Answering,
    Submitting,
    SubmitSuccess,
    SubmitFailed,
}
