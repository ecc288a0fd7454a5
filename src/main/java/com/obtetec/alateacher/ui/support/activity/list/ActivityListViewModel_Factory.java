/*
 * Produces ActivityListViewModel objects for Dagger. get fetches an ActivityRepo from the provider
 * stored at construction and hands it to newInstance, which invokes the constructor. create wraps
 * the provider in a new factory.
 */
package com.obtetec.alateacher.ui.support.activity.list;

import com.obtetec.alateacher.data.repository.ActivityRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivityListViewModel_Factory implements Factory<ActivityListViewModel> {
  private final Provider<ActivityRepo> activityRepoProvider;

  public ActivityListViewModel_Factory(Provider<ActivityRepo> activityRepoProvider) {
    this.activityRepoProvider = activityRepoProvider;
  }

  @Override
  public ActivityListViewModel get() {
    // Every call builds a new view model; the factory keeps no instance.
    return newInstance(activityRepoProvider.get());
  }

  public static ActivityListViewModel_Factory create(Provider<ActivityRepo> activityRepoProvider) {
    return new ActivityListViewModel_Factory(activityRepoProvider);
  }

  public static ActivityListViewModel newInstance(ActivityRepo activityRepo) {
    return new ActivityListViewModel(activityRepo);
  }
}
