/*
 * Dagger members injector that assigns a QuizRepo to the quizRepo field of
 * QuizQuestionResultActivity. The constructor and create only store the provider. Each
 * injectMembers call then asks the provider for a value and passes it to the static
 * injectQuizRepo, which callers that already hold a repo can also call directly.
 */
package com.obtetec.alateacher.ui.quiz.detail;

import com.obtetec.alateacher.data.repository.QuizRepo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuizQuestionResultActivity_MembersInjector implements MembersInjector<QuizQuestionResultActivity> {
  private final Provider<QuizRepo> quizRepoProvider;

  public QuizQuestionResultActivity_MembersInjector(Provider<QuizRepo> quizRepoProvider) {
    this.quizRepoProvider = quizRepoProvider;
  }

  public static MembersInjector<QuizQuestionResultActivity> create(
      Provider<QuizRepo> quizRepoProvider) {
    return new QuizQuestionResultActivity_MembersInjector(quizRepoProvider);
  }

  @Override
  public void injectMembers(QuizQuestionResultActivity instance) {
    injectQuizRepo(instance, quizRepoProvider.get());
  }

  public static void injectQuizRepo(QuizQuestionResultActivity instance, QuizRepo quizRepo) {
    instance.quizRepo = quizRepo;
  }
}
