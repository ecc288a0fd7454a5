/*
 * Fills the userRepo field of a HealthyLifeMainActivity. injectMembers asks the stored UserRepo
 * provider for a repository on each call and passes it to the static injectUserRepo, which callers
 * can also use directly with a repository they already hold.
 */
package com.obtetec.alateacher.ui.healthylife.activity;

import com.obtetec.alateacher.data.repository.UserRepo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HealthyLifeMainActivity_MembersInjector implements MembersInjector<HealthyLifeMainActivity> {
  private final Provider<UserRepo> userRepoProvider;

  public HealthyLifeMainActivity_MembersInjector(Provider<UserRepo> userRepoProvider) {
    this.userRepoProvider = userRepoProvider;
  }

  public static MembersInjector<HealthyLifeMainActivity> create(
      Provider<UserRepo> userRepoProvider) {
    return new HealthyLifeMainActivity_MembersInjector(userRepoProvider);
  }

  @Override
  public void injectMembers(HealthyLifeMainActivity instance) {
    injectUserRepo(instance, userRepoProvider.get());
  }

  public static void injectUserRepo(HealthyLifeMainActivity instance, UserRepo userRepo) {
    // This is a plain field write from another class, so userRepo in the activity cannot be
    // private.
    instance.userRepo = userRepo;
  }
}
