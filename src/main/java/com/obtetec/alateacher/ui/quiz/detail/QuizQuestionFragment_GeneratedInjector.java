/*
 * Declares the one method an injection component uses to supply a QuizQuestionFragment's
 * dependencies.
 */
package com.obtetec.alateacher.ui.quiz.detail;

public interface QuizQuestionFragment_GeneratedInjector {
  void injectQuizQuestionFragment(QuizQuestionFragment quizQuestionFragment);
}
