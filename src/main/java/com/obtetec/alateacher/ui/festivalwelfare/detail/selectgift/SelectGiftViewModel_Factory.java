/*
 * Creates SelectGiftViewModel objects for Dagger. get fetches a FestivalRepo from the stored
 * provider and passes it to newInstance, returning a new view model each time.
 */
package com.obtetec.alateacher.ui.festivalwelfare.detail.selectgift;

import com.obtetec.alateacher.data.repository.FestivalRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectGiftViewModel_Factory implements Factory<SelectGiftViewModel> {
  private final Provider<FestivalRepo> festivalRepoProvider;

  public SelectGiftViewModel_Factory(Provider<FestivalRepo> festivalRepoProvider) {
    this.festivalRepoProvider = festivalRepoProvider;
  }

  @Override
  public SelectGiftViewModel get() {
    // The repository is fetched per call, not cached in this factory.
    return newInstance(festivalRepoProvider.get());
  }

  public static SelectGiftViewModel_Factory create(Provider<FestivalRepo> festivalRepoProvider) {
    return new SelectGiftViewModel_Factory(festivalRepoProvider);
  }

  public static SelectGiftViewModel newInstance(FestivalRepo festivalRepo) {
    // Static entry that bypasses the provider when a repository is already available.
    return new SelectGiftViewModel(festivalRepo);
  }
}
