/*
 * Injects an ActivityRepo into the activityRepo field of MyActEvaluationActivity. injectMembers
 * asks the stored provider for a value on each call and passes it to the static
 * injectActivityRepo, which callers can also use directly when they already hold a repository.
 */
package com.obtetec.alateacher.ui.mine.signedupactivity;

import com.obtetec.alateacher.data.repository.ActivityRepo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyActEvaluationActivity_MembersInjector implements MembersInjector<MyActEvaluationActivity> {
  private final Provider<ActivityRepo> activityRepoProvider;

  public MyActEvaluationActivity_MembersInjector(Provider<ActivityRepo> activityRepoProvider) {
    this.activityRepoProvider = activityRepoProvider;
  }

  public static MembersInjector<MyActEvaluationActivity> create(
      Provider<ActivityRepo> activityRepoProvider) {
    return new MyActEvaluationActivity_MembersInjector(activityRepoProvider);
  }

  @Override
  public void injectMembers(MyActEvaluationActivity instance) {
    injectActivityRepo(instance, activityRepoProvider.get());
  }

  public static void injectActivityRepo(MyActEvaluationActivity instance,
      ActivityRepo activityRepo) {
    // The field is written directly from another class, so activityRepo must stay non-private and
    // non-final in the activity.
    instance.activityRepo = activityRepo;
  }
}
