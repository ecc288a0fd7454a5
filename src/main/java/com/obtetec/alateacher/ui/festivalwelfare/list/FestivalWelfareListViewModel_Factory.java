/*
 * Produces FestivalWelfareListViewModel objects for Dagger. get obtains a FestivalRepo from the
 * provider and forwards it to newInstance, so every request gets a fresh view model built on
 * whatever repository the provider returns.
 */
package com.obtetec.alateacher.ui.festivalwelfare.list;

import com.obtetec.alateacher.data.repository.FestivalRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FestivalWelfareListViewModel_Factory implements Factory<FestivalWelfareListViewModel> {
  private final Provider<FestivalRepo> festivalRepoProvider;

  public FestivalWelfareListViewModel_Factory(Provider<FestivalRepo> festivalRepoProvider) {
    this.festivalRepoProvider = festivalRepoProvider;
  }

  @Override
  public FestivalWelfareListViewModel get() {
    // The provider is consulted on each get rather than once at construction.
    return newInstance(festivalRepoProvider.get());
  }

  public static FestivalWelfareListViewModel_Factory create(
      Provider<FestivalRepo> festivalRepoProvider) {
    return new FestivalWelfareListViewModel_Factory(festivalRepoProvider);
  }

  public static FestivalWelfareListViewModel newInstance(FestivalRepo festivalRepo) {
    // Static, so the view model can be built from a repository without going through a provider.
    return new FestivalWelfareListViewModel(festivalRepo);
  }
}
