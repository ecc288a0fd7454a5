/*
 * Builds SupportTeacherViewModel objects for Dagger. get pulls an AppRepo and an ActivityRepo from
 * the stored providers and hands them to newInstance, which calls the constructor. create wraps
 * the providers once so the component can keep reusing the factory.
 */
package com.obtetec.alateacher.ui.support;

import com.obtetec.alateacher.data.repository.ActivityRepo;
import com.obtetec.alateacher.data.repository.AppRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SupportTeacherViewModel_Factory implements Factory<SupportTeacherViewModel> {
  private final Provider<AppRepo> appRepoProvider;

  private final Provider<ActivityRepo> activityRepoProvider;

  public SupportTeacherViewModel_Factory(Provider<AppRepo> appRepoProvider,
      Provider<ActivityRepo> activityRepoProvider) {
    this.appRepoProvider = appRepoProvider;
    this.activityRepoProvider = activityRepoProvider;
  }

  @Override
  public SupportTeacherViewModel get() {
    // Nothing is cached, so every get returns a new view model. Arguments follow the constructor's
    // parameter order: app repository, then activity repository.
    return newInstance(appRepoProvider.get(), activityRepoProvider.get());
  }

  public static SupportTeacherViewModel_Factory create(Provider<AppRepo> appRepoProvider,
      Provider<ActivityRepo> activityRepoProvider) {
    return new SupportTeacherViewModel_Factory(appRepoProvider, activityRepoProvider);
  }

  public static SupportTeacherViewModel newInstance(AppRepo appRepo, ActivityRepo activityRepo) {
    return new SupportTeacherViewModel(appRepo, activityRepo);
  }
}
