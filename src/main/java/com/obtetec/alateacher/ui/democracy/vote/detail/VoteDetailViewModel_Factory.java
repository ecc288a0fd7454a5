/*
 * Builds VoteDetailViewModel instances for Dagger, each given a VoteRepo. create wraps a
 * repository Provider. get() pulls one repository from it and passes it to the static newInstance,
 * which calls the constructor.
 */
package com.obtetec.alateacher.ui.democracy.vote.detail;

import com.obtetec.alateacher.data.repository.VoteRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class VoteDetailViewModel_Factory implements Factory<VoteDetailViewModel> {
  private final Provider<VoteRepo> voteRepoProvider;

  public VoteDetailViewModel_Factory(Provider<VoteRepo> voteRepoProvider) {
    this.voteRepoProvider = voteRepoProvider;
  }

  @Override
  public VoteDetailViewModel get() {
    // Returns a new view model on each call; the factory keeps none.
    return newInstance(voteRepoProvider.get());
  }

  public static VoteDetailViewModel_Factory create(Provider<VoteRepo> voteRepoProvider) {
    return new VoteDetailViewModel_Factory(voteRepoProvider);
  }

  public static VoteDetailViewModel newInstance(VoteRepo voteRepo) {
    return new VoteDetailViewModel(voteRepo);
  }
}
