/*
 * Sets two fields on a ProfileDetailActivity, userRepo and appRepo, each from its own Dagger
 * Provider. create hands both providers to the constructor, and injectMembers asks each provider
 * once per call and passes the results to separate static setters that assign the fields directly.
 */
package com.obtetec.alateacher.ui.mine;

import com.obtetec.alateacher.data.repository.AppRepo;
import com.obtetec.alateacher.data.repository.UserRepo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileDetailActivity_MembersInjector implements MembersInjector<ProfileDetailActivity> {
  private final Provider<UserRepo> userRepoProvider;

  private final Provider<AppRepo> appRepoProvider;

  public ProfileDetailActivity_MembersInjector(Provider<UserRepo> userRepoProvider,
      Provider<AppRepo> appRepoProvider) {
    this.userRepoProvider = userRepoProvider;
    this.appRepoProvider = appRepoProvider;
  }

  public static MembersInjector<ProfileDetailActivity> create(Provider<UserRepo> userRepoProvider,
      Provider<AppRepo> appRepoProvider) {
    return new ProfileDetailActivity_MembersInjector(userRepoProvider, appRepoProvider);
  }

  @Override
  public void injectMembers(ProfileDetailActivity instance) {
    injectUserRepo(instance, userRepoProvider.get());
    // appRepo is assigned after userRepo; the setters are independent, so the order only sets
    // which provider is asked first.
    injectAppRepo(instance, appRepoProvider.get());
  }

  public static void injectUserRepo(ProfileDetailActivity instance, UserRepo userRepo) {
    instance.userRepo = userRepo;
  }

  public static void injectAppRepo(ProfileDetailActivity instance, AppRepo appRepo) {
    // Plain assignment; the field must be non-private, and null is stored unchanged.
    instance.appRepo = appRepo;
  }
}
