/*
 * Fills the questionnaireRepo field of a QuestionnaireDetailActivity with a QuestionnaireRepo
 * drawn from a Dagger Provider. The provider is kept from construction or from create, and
 * injectMembers pulls one repository from it on each call and hands it to the static setter. Code
 * that already holds a repository can call that setter directly.
 */
package com.obtetec.alateacher.ui.democracy.questionnaire;

import com.obtetec.alateacher.data.repository.QuestionnaireRepo;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class QuestionnaireDetailActivity_MembersInjector implements MembersInjector<QuestionnaireDetailActivity> {
  private final Provider<QuestionnaireRepo> questionnaireRepoProvider;

  public QuestionnaireDetailActivity_MembersInjector(
      Provider<QuestionnaireRepo> questionnaireRepoProvider) {
    this.questionnaireRepoProvider = questionnaireRepoProvider;
  }

  public static MembersInjector<QuestionnaireDetailActivity> create(
      Provider<QuestionnaireRepo> questionnaireRepoProvider) {
    return new QuestionnaireDetailActivity_MembersInjector(questionnaireRepoProvider);
  }

  @Override
  public void injectMembers(QuestionnaireDetailActivity instance) {
    // Asks the provider anew on every call; whether it returns a shared repository depends on how
    // the provider is bound.
    injectQuestionnaireRepo(instance, questionnaireRepoProvider.get());
  }

  public static void injectQuestionnaireRepo(QuestionnaireDetailActivity instance,
      QuestionnaireRepo questionnaireRepo) {
    instance.questionnaireRepo = questionnaireRepo;
  }
}
