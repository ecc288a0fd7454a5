/*
 * Supplies a QuestionnaireRepo to Dagger by delegating to DataModule's provider method. get pulls
 * an AlaApi from the injected provider at call time and passes it to the static
 * provideQuestionnaireRepo, which asks the DataModule singleton for the repository.
 */
package com.obtetec.alateacher.data;

import com.obtetec.alateacher.data.net.api.AlaApi;
import com.obtetec.alateacher.data.repository.QuestionnaireRepo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideQuestionnaireRepoFactory implements Factory<QuestionnaireRepo> {
  private final Provider<AlaApi> alaApiProvider;

  public DataModule_ProvideQuestionnaireRepoFactory(Provider<AlaApi> alaApiProvider) {
    this.alaApiProvider = alaApiProvider;
  }

  @Override
  public QuestionnaireRepo get() {
    return provideQuestionnaireRepo(alaApiProvider.get());
  }

  public static DataModule_ProvideQuestionnaireRepoFactory create(Provider<AlaApi> alaApiProvider) {
    return new DataModule_ProvideQuestionnaireRepoFactory(alaApiProvider);
  }

  public static QuestionnaireRepo provideQuestionnaireRepo(AlaApi alaApi) {
    // checkNotNullFromProvides throws if DataModule returns null, so get never hands out a null
    // repository.
    return Preconditions.checkNotNullFromProvides(DataModule.INSTANCE.provideQuestionnaireRepo(alaApi));
  }
}
