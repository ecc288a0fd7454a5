/*
 * Dagger members injector that assigns a UserRepo to the userRepo field of
 * RegisterInReviewActivity. The constructor and create only store the provider. Each injectMembers
 * call asks the provider for a value and passes it to the static injectUserRepo, which callers
 * holding a repo can also call directly.
 */
package com.obtetec.alateacher.ui.register;

import com.obtetec.alateacher.data.repository.UserRepo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterInReviewActivity_MembersInjector implements MembersInjector<RegisterInReviewActivity> {
  private final Provider<UserRepo> userRepoProvider;

  public RegisterInReviewActivity_MembersInjector(Provider<UserRepo> userRepoProvider) {
    this.userRepoProvider = userRepoProvider;
  }

  public static MembersInjector<RegisterInReviewActivity> create(
      Provider<UserRepo> userRepoProvider) {
    return new RegisterInReviewActivity_MembersInjector(userRepoProvider);
  }

  @Override
  public void injectMembers(RegisterInReviewActivity instance) {
    injectUserRepo(instance, userRepoProvider.get());
  }

  public static void injectUserRepo(RegisterInReviewActivity instance, UserRepo userRepo) {
    instance.userRepo = userRepo;
  }
}
