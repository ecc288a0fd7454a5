/*
 * Builds GiftByCategoryListViewModel objects for Dagger. get pulls a FestivalRepo from the held
 * provider and hands it to newInstance, so each call yields a new view model. How long the
 * repository lives is decided by whoever supplies the provider.
 */
package com.obtetec.alateacher.ui.festivalwelfare.detail.selectgift;

import com.obtetec.alateacher.data.repository.FestivalRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GiftByCategoryListViewModel_Factory implements Factory<GiftByCategoryListViewModel> {
  private final Provider<FestivalRepo> festivalRepoProvider;

  public GiftByCategoryListViewModel_Factory(Provider<FestivalRepo> festivalRepoProvider) {
    this.festivalRepoProvider = festivalRepoProvider;
  }

  @Override
  public GiftByCategoryListViewModel get() {
    // The provider is asked again on every get rather than once at construction.
    return newInstance(festivalRepoProvider.get());
  }

  public static GiftByCategoryListViewModel_Factory create(
      Provider<FestivalRepo> festivalRepoProvider) {
    return new GiftByCategoryListViewModel_Factory(festivalRepoProvider);
  }

  public static GiftByCategoryListViewModel newInstance(FestivalRepo festivalRepo) {
    // Static, so code that already holds a repository can build the view model without a provider.
    return new GiftByCategoryListViewModel(festivalRepo);
  }
}
