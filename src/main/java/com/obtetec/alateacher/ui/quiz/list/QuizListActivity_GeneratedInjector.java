/*
 * Declares the one method an injection component uses to supply a QuizListActivity's dependencies.
 */
package com.obtetec.alateacher.ui.quiz.list;

public interface QuizListActivity_GeneratedInjector {
  void injectQuizListActivity(QuizListActivity quizListActivity);
}
