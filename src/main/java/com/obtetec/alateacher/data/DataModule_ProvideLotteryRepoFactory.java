/*
 * Supplies LotteryRepo to dependency injection: create() wraps an AlaApi provider, and get() draws
 * one AlaApi per call and passes it to the static provideLotteryRepo, which delegates to the
 * DataModule object.
 */
package com.obtetec.alateacher.data;

import com.obtetec.alateacher.data.net.api.AlaApi;
import com.obtetec.alateacher.data.repository.LotteryRepo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for LotteryRepo. It holds no instance, so each get() resolves AlaApi and calls the
 * module again.
 */
public final class DataModule_ProvideLotteryRepoFactory implements Factory<LotteryRepo> {
  private final Provider<AlaApi> alaApiProvider;

  public DataModule_ProvideLotteryRepoFactory(Provider<AlaApi> alaApiProvider) {
    this.alaApiProvider = alaApiProvider;
  }

  @Override
  public LotteryRepo get() {
    return provideLotteryRepo(alaApiProvider.get());
  }

  public static DataModule_ProvideLotteryRepoFactory create(Provider<AlaApi> alaApiProvider) {
    return new DataModule_ProvideLotteryRepoFactory(alaApiProvider);
  }

  /**
   * This can be called without a factory when an AlaApi is already at hand.
   * checkNotNullFromProvides throws if the module returns null, so a null repo never reaches an
   * injection site.
   */
  public static LotteryRepo provideLotteryRepo(AlaApi alaApi) {
    return Preconditions.checkNotNullFromProvides(DataModule.INSTANCE.provideLotteryRepo(alaApi));
  }
}
