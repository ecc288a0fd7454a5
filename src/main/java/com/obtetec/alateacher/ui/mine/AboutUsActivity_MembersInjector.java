/*
 * Sets the userRepo field of an AboutUsActivity from a Dagger Provider of UserRepo. create wraps
 * the provider, and injectMembers takes one repository per call and passes it to the static
 * setter, which assigns the field directly.
 */
package com.obtetec.alateacher.ui.mine;

import com.obtetec.alateacher.data.repository.UserRepo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AboutUsActivity_MembersInjector implements MembersInjector<AboutUsActivity> {
  private final Provider<UserRepo> userRepoProvider;

  public AboutUsActivity_MembersInjector(Provider<UserRepo> userRepoProvider) {
    this.userRepoProvider = userRepoProvider;
  }

  public static MembersInjector<AboutUsActivity> create(Provider<UserRepo> userRepoProvider) {
    return new AboutUsActivity_MembersInjector(userRepoProvider);
  }

  @Override
  public void injectMembers(AboutUsActivity instance) {
    injectUserRepo(instance, userRepoProvider.get());
  }

  public static void injectUserRepo(AboutUsActivity instance, UserRepo userRepo) {
    // Direct assignment; the field must not be private, and null is stored unchanged.
    instance.userRepo = userRepo;
  }
}
