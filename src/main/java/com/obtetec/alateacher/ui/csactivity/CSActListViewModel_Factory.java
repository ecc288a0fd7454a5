/*
 * Builds CSActListViewModel instances for Dagger. get pulls a CSActRepo from the stored provider
 * and passes it to newInstance, which calls the constructor.
 */
package com.obtetec.alateacher.ui.csactivity;

import com.obtetec.alateacher.data.repository.CSActRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CSActListViewModel_Factory implements Factory<CSActListViewModel> {
  private final Provider<CSActRepo> csActRepoProvider;

  public CSActListViewModel_Factory(Provider<CSActRepo> csActRepoProvider) {
    this.csActRepoProvider = csActRepoProvider;
  }

  @Override
  public CSActListViewModel get() {
    // The provider is queried on every call, so each new view model receives whatever repository
    // the provider returns at that moment.
    return newInstance(csActRepoProvider.get());
  }

  public static CSActListViewModel_Factory create(Provider<CSActRepo> csActRepoProvider) {
    return new CSActListViewModel_Factory(csActRepoProvider);
  }

  public static CSActListViewModel newInstance(CSActRepo csActRepo) {
    return new CSActListViewModel(csActRepo);
  }
}
