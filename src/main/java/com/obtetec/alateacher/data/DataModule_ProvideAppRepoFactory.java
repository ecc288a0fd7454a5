/*
 * Supplies AppRepo to dependency injection: create() wraps an AlaApi provider, and get() draws one
 * AlaApi per call and passes it to the static provideAppRepo, which delegates to the DataModule
 * object.
 */
package com.obtetec.alateacher.data;

import com.obtetec.alateacher.data.net.api.AlaApi;
import com.obtetec.alateacher.data.repository.AppRepo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for AppRepo. It holds no instance, so each get() resolves AlaApi and calls the
 * module again.
 */
public final class DataModule_ProvideAppRepoFactory implements Factory<AppRepo> {
  private final Provider<AlaApi> alaApiProvider;

  public DataModule_ProvideAppRepoFactory(Provider<AlaApi> alaApiProvider) {
    this.alaApiProvider = alaApiProvider;
  }

  @Override
  public AppRepo get() {
    return provideAppRepo(alaApiProvider.get());
  }

  public static DataModule_ProvideAppRepoFactory create(Provider<AlaApi> alaApiProvider) {
    return new DataModule_ProvideAppRepoFactory(alaApiProvider);
  }

  /**
   * This can be used without a factory when an AlaApi is already held. A null from the module
   * fails here in checkNotNullFromProvides instead of being injected.
   */
  public static AppRepo provideAppRepo(AlaApi alaApi) {
    return Preconditions.checkNotNullFromProvides(DataModule.INSTANCE.provideAppRepo(alaApi));
  }
}
