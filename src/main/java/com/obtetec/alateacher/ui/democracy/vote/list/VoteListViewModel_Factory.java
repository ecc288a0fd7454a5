/*
 * Builds VoteListViewModel instances for Dagger from a VoteRepo provider. The provider is kept
 * from construction. get() asks it for a repository on every call and passes that repository to
 * the static newInstance, which runs the constructor.
 */
package com.obtetec.alateacher.ui.democracy.vote.list;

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
public final class VoteListViewModel_Factory implements Factory<VoteListViewModel> {
  private final Provider<VoteRepo> voteRepoProvider;

  public VoteListViewModel_Factory(Provider<VoteRepo> voteRepoProvider) {
    this.voteRepoProvider = voteRepoProvider;
  }

  @Override
  public VoteListViewModel get() {
    // Nothing is cached here; any reuse of the repository comes from the provider's binding.
    return newInstance(voteRepoProvider.get());
  }

  public static VoteListViewModel_Factory create(Provider<VoteRepo> voteRepoProvider) {
    return new VoteListViewModel_Factory(voteRepoProvider);
  }

  public static VoteListViewModel newInstance(VoteRepo voteRepo) {
    return new VoteListViewModel(voteRepo);
  }
}
