/*
 * Supplies IntegralCenterRepo to dependency injection: create() wraps an AlaApi provider, and
 * get() draws one AlaApi per call and passes it to the static provideIntegralCenterRepo, which
 * delegates to the DataModule object.
 */
package com.obtetec.alateacher.data;

import com.obtetec.alateacher.data.net.api.AlaApi;
import com.obtetec.alateacher.data.repository.IntegralCenterRepo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for IntegralCenterRepo. It holds no instance, so each get() resolves AlaApi and calls the
 * module again.
 */
public final class DataModule_ProvideIntegralCenterRepoFactory implements Factory<IntegralCenterRepo> {
  private final Provider<AlaApi> alaApiProvider;

  public DataModule_ProvideIntegralCenterRepoFactory(Provider<AlaApi> alaApiProvider) {
    this.alaApiProvider = alaApiProvider;
  }

  @Override
  public IntegralCenterRepo get() {
    // Whether each call sees the same AlaApi depends only on the provider handed to the
    // constructor.
    return provideIntegralCenterRepo(alaApiProvider.get());
  }

  public static DataModule_ProvideIntegralCenterRepoFactory create(Provider<AlaApi> alaApiProvider) {
    return new DataModule_ProvideIntegralCenterRepoFactory(alaApiProvider);
  }

  /**
   * This can be used without a factory when an AlaApi is already held. A null from the module
   * throws here instead of being injected.
   */
  public static IntegralCenterRepo provideIntegralCenterRepo(AlaApi alaApi) {
    return Preconditions.checkNotNullFromProvides(DataModule.INSTANCE.provideIntegralCenterRepo(alaApi));
  }
}
