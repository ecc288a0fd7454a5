/*
 * Builds IntegralCenterViewModel instances as a Dagger Factory. get takes an IntegralCenterRepo
 * from the stored provider and hands it to newInstance, which calls the view model constructor.
 * create is a static shortcut for the constructor.
 */
package com.obtetec.alateacher.ui.integralcenter;

import com.obtetec.alateacher.data.repository.IntegralCenterRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IntegralCenterViewModel_Factory implements Factory<IntegralCenterViewModel> {
  private final Provider<IntegralCenterRepo> centerRepoProvider;

  public IntegralCenterViewModel_Factory(Provider<IntegralCenterRepo> centerRepoProvider) {
    this.centerRepoProvider = centerRepoProvider;
  }

  @Override
  public IntegralCenterViewModel get() {
    // Each call builds a new view model, and the provider is asked again each time, because
    // nothing is cached here.
    return newInstance(centerRepoProvider.get());
  }

  public static IntegralCenterViewModel_Factory create(
      Provider<IntegralCenterRepo> centerRepoProvider) {
    return new IntegralCenterViewModel_Factory(centerRepoProvider);
  }

  public static IntegralCenterViewModel newInstance(IntegralCenterRepo centerRepo) {
    return new IntegralCenterViewModel(centerRepo);
  }
}
