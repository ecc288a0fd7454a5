/*
 * Declares the one method an injection component uses to supply a QuizQuestionHomeFragment's
 * dependencies.
 */
package com.obtetec.alateacher.ui.quiz.detail;

public interface QuizQuestionHomeFragment_GeneratedInjector {
  void injectQuizQuestionHomeFragment(QuizQuestionHomeFragment quizQuestionHomeFragment);
}
