/*
 * Builds a MsgListViewModel from an IntegralCenterRepo supplied by a Dagger Provider. create wraps
 * the provider, and get takes one repository from it and passes it to newInstance, which calls the
 * constructor, so each call to get yields a new view model.
 */
package com.obtetec.alateacher.ui.messagecenter.vm;

import com.obtetec.alateacher.data.repository.IntegralCenterRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MsgListViewModel_Factory implements Factory<MsgListViewModel> {
  private final Provider<IntegralCenterRepo> centerRepoProvider;

  public MsgListViewModel_Factory(Provider<IntegralCenterRepo> centerRepoProvider) {
    this.centerRepoProvider = centerRepoProvider;
  }

  @Override
  public MsgListViewModel get() {
    // The provider is read on each call rather than cached in this factory.
    return newInstance(centerRepoProvider.get());
  }

  public static MsgListViewModel_Factory create(
      Provider<IntegralCenterRepo> centerRepoProvider) {
    return new MsgListViewModel_Factory(centerRepoProvider);
  }

  public static MsgListViewModel newInstance(IntegralCenterRepo centerRepo) {
    return new MsgListViewModel(centerRepo);
  }
}
