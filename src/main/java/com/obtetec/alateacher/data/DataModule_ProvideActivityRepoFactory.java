/*
 * Supplies ActivityRepo to dependency injection: create() wraps an AlaApi provider, and get()
 * draws one AlaApi per call and passes it to the static provideActivityRepo, which delegates to
 * the DataModule object.
 */
package com.obtetec.alateacher.data;

import com.obtetec.alateacher.data.net.api.AlaApi;
import com.obtetec.alateacher.data.repository.ActivityRepo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for ActivityRepo. It holds no instance, so each get() resolves AlaApi and calls the
 * module again.
 */
public final class DataModule_ProvideActivityRepoFactory implements Factory<ActivityRepo> {
  private final Provider<AlaApi> alaApiProvider;

  public DataModule_ProvideActivityRepoFactory(Provider<AlaApi> alaApiProvider) {
    this.alaApiProvider = alaApiProvider;
  }

  @Override
  public ActivityRepo get() {
    return provideActivityRepo(alaApiProvider.get());
  }

  public static DataModule_ProvideActivityRepoFactory create(Provider<AlaApi> alaApiProvider) {
    return new DataModule_ProvideActivityRepoFactory(alaApiProvider);
  }

  /**
   * This can be called without a factory when an AlaApi is already at hand.
   * checkNotNullFromProvides throws if the module returns null, so a null repo never reaches an
   * injection site.
   */
  public static ActivityRepo provideActivityRepo(AlaApi alaApi) {
    return Preconditions.checkNotNullFromProvides(DataModule.INSTANCE.provideActivityRepo(alaApi));
  }
}
