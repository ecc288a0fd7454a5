/*
 * Dagger factory for QuizQuestionViewModel. The constructor and create only capture the QuizRepo
 * provider. Each get call resolves a repo from that provider at call time and passes it to
 * newInstance, so every get builds a new view model.
 */
package com.obtetec.alateacher.ui.quiz.detail;

import com.obtetec.alateacher.data.repository.QuizRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuizQuestionViewModel_Factory implements Factory<QuizQuestionViewModel> {
  private final Provider<QuizRepo> quizRepoProvider;

  public QuizQuestionViewModel_Factory(Provider<QuizRepo> quizRepoProvider) {
    this.quizRepoProvider = quizRepoProvider;
  }

  @Override
  public QuizQuestionViewModel get() {
    return newInstance(quizRepoProvider.get());
  }

  public static QuizQuestionViewModel_Factory create(Provider<QuizRepo> quizRepoProvider) {
    return new QuizQuestionViewModel_Factory(quizRepoProvider);
  }

  public static QuizQuestionViewModel newInstance(QuizRepo quizRepo) {
    return new QuizQuestionViewModel(quizRepo);
  }
}
