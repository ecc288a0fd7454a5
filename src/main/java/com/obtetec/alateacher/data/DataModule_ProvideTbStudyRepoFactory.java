/*
 * Provides a TbStudyRepo to the dependency graph by resolving an AlaApi from the provider on each
 * get and passing it through DataModule's matching method.
 */
package com.obtetec.alateacher.data;

import com.obtetec.alateacher.data.net.api.AlaApi;
import com.obtetec.alateacher.data.repository.TbStudyRepo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideTbStudyRepoFactory implements Factory<TbStudyRepo> {
  private final Provider<AlaApi> alaApiProvider;

  public DataModule_ProvideTbStudyRepoFactory(Provider<AlaApi> alaApiProvider) {
    this.alaApiProvider = alaApiProvider;
  }

  @Override
  public TbStudyRepo get() {
    return provideTbStudyRepo(alaApiProvider.get());
  }

  public static DataModule_ProvideTbStudyRepoFactory create(Provider<AlaApi> alaApiProvider) {
    return new DataModule_ProvideTbStudyRepoFactory(alaApiProvider);
  }

  /**
   * Static entry point usable without a factory instance; a null from DataModule becomes an
   * exception instead of a null repository.
   */
  public static TbStudyRepo provideTbStudyRepo(AlaApi alaApi) {
    return Preconditions.checkNotNullFromProvides(DataModule.INSTANCE.provideTbStudyRepo(alaApi));
  }
}
