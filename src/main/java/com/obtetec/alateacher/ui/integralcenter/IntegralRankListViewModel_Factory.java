/*
 * Builds IntegralRankListViewModel instances as a Dagger Factory. get takes an IntegralCenterRepo
 * from the stored provider on each call and hands it to newInstance, which calls the view model
 * constructor. create is a static shortcut for the constructor.
 */
package com.obtetec.alateacher.ui.integralcenter;

import com.obtetec.alateacher.data.repository.IntegralCenterRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IntegralRankListViewModel_Factory implements Factory<IntegralRankListViewModel> {
  private final Provider<IntegralCenterRepo> centerRepoProvider;

  public IntegralRankListViewModel_Factory(Provider<IntegralCenterRepo> centerRepoProvider) {
    this.centerRepoProvider = centerRepoProvider;
  }

  @Override
  public IntegralRankListViewModel get() {
    // Nothing is cached, so every call creates a new view model and asks the provider again.
    return newInstance(centerRepoProvider.get());
  }

  public static IntegralRankListViewModel_Factory create(
      Provider<IntegralCenterRepo> centerRepoProvider) {
    return new IntegralRankListViewModel_Factory(centerRepoProvider);
  }

  public static IntegralRankListViewModel newInstance(IntegralCenterRepo centerRepo) {
    return new IntegralRankListViewModel(centerRepo);
  }
}
