/*
 * Supplies VoteRepo instances to Dagger, resolving the AlaApi dependency from its provider inside
 * get and handing it to DataModule's provideVoteRepo.
 */
package com.obtetec.alateacher.data;

import com.obtetec.alateacher.data.net.api.AlaApi;
import com.obtetec.alateacher.data.repository.VoteRepo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideVoteRepoFactory implements Factory<VoteRepo> {
  private final Provider<AlaApi> alaApiProvider;

  public DataModule_ProvideVoteRepoFactory(Provider<AlaApi> alaApiProvider) {
    this.alaApiProvider = alaApiProvider;
  }

  @Override
  public VoteRepo get() {
    return provideVoteRepo(alaApiProvider.get());
  }

  public static DataModule_ProvideVoteRepoFactory create(Provider<AlaApi> alaApiProvider) {
    return new DataModule_ProvideVoteRepoFactory(alaApiProvider);
  }

  public static VoteRepo provideVoteRepo(AlaApi alaApi) {
    // A null returned by DataModule is turned into an exception here, so this method and get
    // either return a non-null VoteRepo or throw.
    return Preconditions.checkNotNullFromProvides(DataModule.INSTANCE.provideVoteRepo(alaApi));
  }
}
