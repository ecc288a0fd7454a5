/*
 * Creates the UnionRepo binding: get looks up AlaApi through the stored provider, then the static
 * provideUnionRepo asks DataModule.INSTANCE for the repository.
 */
package com.obtetec.alateacher.data;

import com.obtetec.alateacher.data.net.api.AlaApi;
import com.obtetec.alateacher.data.repository.UnionRepo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideUnionRepoFactory implements Factory<UnionRepo> {
  /**
   * Held as a Provider so the AlaApi is resolved when get runs, not when create builds the
   * factory.
   */
  private final Provider<AlaApi> alaApiProvider;

  public DataModule_ProvideUnionRepoFactory(Provider<AlaApi> alaApiProvider) {
    this.alaApiProvider = alaApiProvider;
  }

  @Override
  public UnionRepo get() {
    return provideUnionRepo(alaApiProvider.get());
  }

  public static DataModule_ProvideUnionRepoFactory create(Provider<AlaApi> alaApiProvider) {
    return new DataModule_ProvideUnionRepoFactory(alaApiProvider);
  }

  public static UnionRepo provideUnionRepo(AlaApi alaApi) {
    return Preconditions.checkNotNullFromProvides(DataModule.INSTANCE.provideUnionRepo(alaApi));
  }
}
