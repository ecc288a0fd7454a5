/*
 * Builds a QuizRepo for Dagger: get fetches the current AlaApi from its provider and routes it
 * through the static provideQuizRepo, which delegates to DataModule.INSTANCE.
 */
package com.obtetec.alateacher.data;

import com.obtetec.alateacher.data.net.api.AlaApi;
import com.obtetec.alateacher.data.repository.QuizRepo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideQuizRepoFactory implements Factory<QuizRepo> {
  private final Provider<AlaApi> alaApiProvider;

  public DataModule_ProvideQuizRepoFactory(Provider<AlaApi> alaApiProvider) {
    this.alaApiProvider = alaApiProvider;
  }

  @Override
  public QuizRepo get() {
    // Nothing is cached here: each get call asks the provider and DataModule again, so whether
    // instances are reused depends on them.
    return provideQuizRepo(alaApiProvider.get());
  }

  public static DataModule_ProvideQuizRepoFactory create(Provider<AlaApi> alaApiProvider) {
    return new DataModule_ProvideQuizRepoFactory(alaApiProvider);
  }

  public static QuizRepo provideQuizRepo(AlaApi alaApi) {
    return Preconditions.checkNotNullFromProvides(DataModule.INSTANCE.provideQuizRepo(alaApi));
  }
}
