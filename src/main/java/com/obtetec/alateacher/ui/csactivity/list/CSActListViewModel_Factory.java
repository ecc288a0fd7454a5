/*
 * Builds CSActListViewModel instances. create only wraps the provider, while get pulls a CSActRepo
 * from it on each call and passes it to newInstance, which calls the constructor, so each get
 * yields a new view model.
 */
package com.obtetec.alateacher.ui.csactivity.list;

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
    return newInstance(csActRepoProvider.get());
  }

  public static CSActListViewModel_Factory create(Provider<CSActRepo> csActRepoProvider) {
    return new CSActListViewModel_Factory(csActRepoProvider);
  }

  public static CSActListViewModel newInstance(CSActRepo csActRepo) {
    return new CSActListViewModel(csActRepo);
  }
}
