/*
 * Supplies MyActListViewModel instances to Dagger from an ActivityRepo provider. Each get call
 * asks the provider for a repository and passes it to newInstance, which builds a new view model.
 * create wraps a provider in a factory, and newInstance can be called directly.
 */
package com.obtetec.alateacher.ui.mine.signedupactivity;

import com.obtetec.alateacher.data.repository.ActivityRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyActListViewModel_Factory implements Factory<MyActListViewModel> {
  private final Provider<ActivityRepo> activityRepoProvider;

  public MyActListViewModel_Factory(Provider<ActivityRepo> activityRepoProvider) {
    this.activityRepoProvider = activityRepoProvider;
  }

  @Override
  public MyActListViewModel get() {
    return newInstance(activityRepoProvider.get());
  }

  public static MyActListViewModel_Factory create(Provider<ActivityRepo> activityRepoProvider) {
    return new MyActListViewModel_Factory(activityRepoProvider);
  }

  public static MyActListViewModel newInstance(ActivityRepo activityRepo) {
    return new MyActListViewModel(activityRepo);
  }
}
