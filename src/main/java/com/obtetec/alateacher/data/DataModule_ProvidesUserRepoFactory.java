/*
 * Delivers a UserRepo to Dagger: each get resolves an AlaApi via the provider and forwards it to
 * DataModule.INSTANCE.providesUserRepo.
 */
package com.obtetec.alateacher.data;

import com.obtetec.alateacher.data.net.api.AlaApi;
import com.obtetec.alateacher.data.repository.UserRepo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvidesUserRepoFactory implements Factory<UserRepo> {
  /**
   * Resolved on each get call, not at construction.
   */
  private final Provider<AlaApi> alaApiProvider;

  public DataModule_ProvidesUserRepoFactory(Provider<AlaApi> alaApiProvider) {
    this.alaApiProvider = alaApiProvider;
  }

  @Override
  public UserRepo get() {
    return providesUserRepo(alaApiProvider.get());
  }

  public static DataModule_ProvidesUserRepoFactory create(Provider<AlaApi> alaApiProvider) {
    return new DataModule_ProvidesUserRepoFactory(alaApiProvider);
  }

  public static UserRepo providesUserRepo(AlaApi alaApi) {
    // checkNotNullFromProvides guards the DataModule result, throwing rather than letting a null
    // UserRepo reach an injection site.
    return Preconditions.checkNotNullFromProvides(DataModule.INSTANCE.providesUserRepo(alaApi));
  }
}
