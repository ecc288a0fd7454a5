/*
 * Creates ActivityDetailViewModel objects for Dagger. get takes an ActivityRepo from the stored
 * provider and passes it to newInstance, which runs the constructor. create wraps a provider once
 * for the component to reuse.
 */
package com.obtetec.alateacher.ui.support.activity.detail;

import com.obtetec.alateacher.data.repository.ActivityRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivityDetailViewModel_Factory implements Factory<ActivityDetailViewModel> {
  private final Provider<ActivityRepo> activityRepoProvider;

  public ActivityDetailViewModel_Factory(Provider<ActivityRepo> activityRepoProvider) {
    this.activityRepoProvider = activityRepoProvider;
  }

  @Override
  public ActivityDetailViewModel get() {
    // No caching here: each call produces a separate view model.
    return newInstance(activityRepoProvider.get());
  }

  public static ActivityDetailViewModel_Factory create(
      Provider<ActivityRepo> activityRepoProvider) {
    return new ActivityDetailViewModel_Factory(activityRepoProvider);
  }

  public static ActivityDetailViewModel newInstance(ActivityRepo activityRepo) {
    return new ActivityDetailViewModel(activityRepo);
  }
}
