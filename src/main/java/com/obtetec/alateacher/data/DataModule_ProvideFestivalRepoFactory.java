/*
 * Supplies FestivalRepo to dependency injection: create() wraps an AlaApi provider, and get()
 * draws one AlaApi per call and passes it to the static provideFestivalRepo, which delegates to
 * the DataModule object.
 */
package com.obtetec.alateacher.data;

import com.obtetec.alateacher.data.net.api.AlaApi;
import com.obtetec.alateacher.data.repository.FestivalRepo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for FestivalRepo. It holds no instance, so each get() resolves AlaApi and calls the
 * module again.
 */
public final class DataModule_ProvideFestivalRepoFactory implements Factory<FestivalRepo> {
  private final Provider<AlaApi> alaApiProvider;

  public DataModule_ProvideFestivalRepoFactory(Provider<AlaApi> alaApiProvider) {
    this.alaApiProvider = alaApiProvider;
  }

  @Override
  public FestivalRepo get() {
    return provideFestivalRepo(alaApiProvider.get());
  }

  public static DataModule_ProvideFestivalRepoFactory create(Provider<AlaApi> alaApiProvider) {
    return new DataModule_ProvideFestivalRepoFactory(alaApiProvider);
  }

  /**
   * This can be called without a factory when an AlaApi is already at hand.
   * checkNotNullFromProvides throws if the module returns null, so a null repo never reaches an
   * injection site.
   */
  public static FestivalRepo provideFestivalRepo(AlaApi alaApi) {
    return Preconditions.checkNotNullFromProvides(DataModule.INSTANCE.provideFestivalRepo(alaApi));
  }
}
