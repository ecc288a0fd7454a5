/*
 * Supplies AddressRepo to dependency injection: create() wraps an AlaApi provider, and get() draws
 * one AlaApi per call and passes it to the static provideAddressRepo, which delegates to the
 * DataModule object.
 */
package com.obtetec.alateacher.data;

import com.obtetec.alateacher.data.net.api.AlaApi;
import com.obtetec.alateacher.data.repository.AddressRepo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for AddressRepo. It holds no instance, so each get() resolves AlaApi and calls the
 * module again.
 */
public final class DataModule_ProvideAddressRepoFactory implements Factory<AddressRepo> {
  private final Provider<AlaApi> alaApiProvider;

  public DataModule_ProvideAddressRepoFactory(Provider<AlaApi> alaApiProvider) {
    this.alaApiProvider = alaApiProvider;
  }

  @Override
  public AddressRepo get() {
    return provideAddressRepo(alaApiProvider.get());
  }

  public static DataModule_ProvideAddressRepoFactory create(Provider<AlaApi> alaApiProvider) {
    return new DataModule_ProvideAddressRepoFactory(alaApiProvider);
  }

  /**
   * This can be called without a factory when an AlaApi is already at hand.
   * checkNotNullFromProvides throws if the module returns null, so a null repo never reaches an
   * injection site.
   */
  public static AddressRepo provideAddressRepo(AlaApi alaApi) {
    return Preconditions.checkNotNullFromProvides(DataModule.INSTANCE.provideAddressRepo(alaApi));
  }
}
