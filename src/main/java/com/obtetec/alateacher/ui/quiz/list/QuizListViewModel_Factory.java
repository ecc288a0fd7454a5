/*
 * Dagger factory for QuizListViewModel. Construction only stores the QuizRepo provider. Each get
 * call resolves a repo at that moment and hands it to newInstance, so every get builds a new view
 * model. newInstance can also be called directly with a repo the caller already holds.
 */
package com.obtetec.alateacher.ui.quiz.list;

import com.obtetec.alateacher.data.repository.QuizRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuizListViewModel_Factory implements Factory<QuizListViewModel> {
  private final Provider<QuizRepo> quizRepoProvider;

  public QuizListViewModel_Factory(Provider<QuizRepo> quizRepoProvider) {
    this.quizRepoProvider = quizRepoProvider;
  }

  @Override
  public QuizListViewModel get() {
    return newInstance(quizRepoProvider.get());
  }

  public static QuizListViewModel_Factory create(Provider<QuizRepo> quizRepoProvider) {
    return new QuizListViewModel_Factory(quizRepoProvider);
  }

  public static QuizListViewModel newInstance(QuizRepo quizRepo) {
    return new QuizListViewModel(quizRepo);
  }
}
