/*
 * Builds IntegralDetailListViewModel instances as a Dagger Factory. get fetches an
 * IntegralCenterRepo from the stored provider on every call and passes it to newInstance, which
 * runs the view model constructor. create is a static shortcut for the constructor.
 */
package com.obtetec.alateacher.ui.integralcenter;

import com.obtetec.alateacher.data.repository.IntegralCenterRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IntegralDetailListViewModel_Factory implements Factory<IntegralDetailListViewModel> {
  private final Provider<IntegralCenterRepo> centerRepoProvider;

  public IntegralDetailListViewModel_Factory(Provider<IntegralCenterRepo> centerRepoProvider) {
    this.centerRepoProvider = centerRepoProvider;
  }

  @Override
  public IntegralDetailListViewModel get() {
    // There is no caching, so each call yields a separate view model with a repository taken fresh
    // from the provider.
    return newInstance(centerRepoProvider.get());
  }

  public static IntegralDetailListViewModel_Factory create(
      Provider<IntegralCenterRepo> centerRepoProvider) {
    return new IntegralDetailListViewModel_Factory(centerRepoProvider);
  }

  public static IntegralDetailListViewModel newInstance(IntegralCenterRepo centerRepo) {
    return new IntegralDetailListViewModel(centerRepo);
  }
}
