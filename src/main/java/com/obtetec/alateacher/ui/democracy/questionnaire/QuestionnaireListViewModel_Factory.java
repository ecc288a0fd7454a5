/*
 * Builds QuestionnaireListViewModel instances for Dagger and passes a QuestionnaireRepo to the
 * constructor. create wraps a repository Provider in a factory. Each get() pulls a repository from
 * that provider and routes it through the static newInstance, which code holding a repository can
 * also call directly.
 */
package com.obtetec.alateacher.ui.democracy.questionnaire;

import com.obtetec.alateacher.data.repository.QuestionnaireRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class QuestionnaireListViewModel_Factory implements Factory<QuestionnaireListViewModel> {
  private final Provider<QuestionnaireRepo> questionnaireRepoProvider;

  public QuestionnaireListViewModel_Factory(Provider<QuestionnaireRepo> questionnaireRepoProvider) {
    this.questionnaireRepoProvider = questionnaireRepoProvider;
  }

  @Override
  public QuestionnaireListViewModel get() {
    // Each call builds a new view model; this factory caches nothing.
    return newInstance(questionnaireRepoProvider.get());
  }

  public static QuestionnaireListViewModel_Factory create(
      Provider<QuestionnaireRepo> questionnaireRepoProvider) {
    return new QuestionnaireListViewModel_Factory(questionnaireRepoProvider);
  }

  public static QuestionnaireListViewModel newInstance(QuestionnaireRepo questionnaireRepo) {
    return new QuestionnaireListViewModel(questionnaireRepo);
  }
}
