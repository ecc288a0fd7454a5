/*
 * Declares the one method an injection component uses to supply a QuizQuestionResultActivity's
 * dependencies.
 */
package com.obtetec.alateacher.ui.quiz.detail;

public interface QuizQuestionResultActivity_GeneratedInjector {
  void injectQuizQuestionResultActivity(QuizQuestionResultActivity quizQuestionResultActivity);
}
