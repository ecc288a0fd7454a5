/*
 * Writes an AppRepo and an ActivityRepo into a SupportTeacherActivity. The two providers are fixed
 * at construction. Each injectMembers call fetches one instance from each provider, app repository
 * first, and assigns it through the matching static setter. The setters can also be called
 * directly with instances already built.
 */
package com.obtetec.alateacher.ui.support;

import com.obtetec.alateacher.data.repository.ActivityRepo;
import com.obtetec.alateacher.data.repository.AppRepo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SupportTeacherActivity_MembersInjector implements MembersInjector<SupportTeacherActivity> {
  private final Provider<AppRepo> appRepoProvider;

  private final Provider<ActivityRepo> activityRepoProvider;

  public SupportTeacherActivity_MembersInjector(Provider<AppRepo> appRepoProvider,
      Provider<ActivityRepo> activityRepoProvider) {
    this.appRepoProvider = appRepoProvider;
    this.activityRepoProvider = activityRepoProvider;
  }

  public static MembersInjector<SupportTeacherActivity> create(Provider<AppRepo> appRepoProvider,
      Provider<ActivityRepo> activityRepoProvider) {
    return new SupportTeacherActivity_MembersInjector(appRepoProvider, activityRepoProvider);
  }

  @Override
  public void injectMembers(SupportTeacherActivity instance) {
    // A fresh get runs per injection, so whether two activities receive the same repository
    // depends on the provider's scoping.
    injectAppRepo(instance, appRepoProvider.get());
    injectActivityRepo(instance, activityRepoProvider.get());
  }

  public static void injectAppRepo(SupportTeacherActivity instance, AppRepo appRepo) {
    instance.appRepo = appRepo;
  }

  public static void injectActivityRepo(SupportTeacherActivity instance,
      ActivityRepo activityRepo) {
    // Because this assigns the field directly from the same package, activityRepo must stay
    // non-private on the activity.
    instance.activityRepo = activityRepo;
  }
}
