/*
 * Supplies CSActRepo to dependency injection: create() wraps an AlaApi provider, and get() draws
 * one AlaApi per call and passes it to the static provideCSActRepo, which delegates to the
 * DataModule object.
 */
package com.obtetec.alateacher.data;

import com.obtetec.alateacher.data.net.api.AlaApi;
import com.obtetec.alateacher.data.repository.CSActRepo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for CSActRepo. It holds no instance, so each get() resolves AlaApi and calls the
 * module again.
 */
public final class DataModule_ProvideCSActRepoFactory implements Factory<CSActRepo> {
  private final Provider<AlaApi> alaApiProvider;

  public DataModule_ProvideCSActRepoFactory(Provider<AlaApi> alaApiProvider) {
    this.alaApiProvider = alaApiProvider;
  }

  @Override
  public CSActRepo get() {
    return provideCSActRepo(alaApiProvider.get());
  }

  public static DataModule_ProvideCSActRepoFactory create(Provider<AlaApi> alaApiProvider) {
    return new DataModule_ProvideCSActRepoFactory(alaApiProvider);
  }

  /**
   * This can be used without a factory when an AlaApi is already held. checkNotNullFromProvides
   * throws if the module returns null, so no null repo is handed out.
   */
  public static CSActRepo provideCSActRepo(AlaApi alaApi) {
    return Preconditions.checkNotNullFromProvides(DataModule.INSTANCE.provideCSActRepo(alaApi));
  }
}
