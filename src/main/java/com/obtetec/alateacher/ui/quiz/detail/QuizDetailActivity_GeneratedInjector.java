/*
 * Declares the one method an injection component uses to supply a QuizDetailActivity's
 * dependencies.
 */
package com.obtetec.alateacher.ui.quiz.detail;

public interface QuizDetailActivity_GeneratedInjector {
  void injectQuizDetailActivity(QuizDetailActivity quizDetailActivity);
}
