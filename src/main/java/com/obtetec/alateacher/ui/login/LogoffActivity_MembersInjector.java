/*
 * Sets a LogoffActivity's userRepo field from a Dagger Provider. The constructor or create stores
 * the provider, and each injectMembers call takes one UserRepo from it and writes it through
 * injectUserRepo.
 */
package com.obtetec.alateacher.ui.login;

import com.obtetec.alateacher.data.repository.UserRepo;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LogoffActivity_MembersInjector implements MembersInjector<LogoffActivity> {
  private final Provider<UserRepo> userRepoProvider;

  public LogoffActivity_MembersInjector(Provider<UserRepo> userRepoProvider) {
    this.userRepoProvider = userRepoProvider;
  }

  public static MembersInjector<LogoffActivity> create(Provider<UserRepo> userRepoProvider) {
    return new LogoffActivity_MembersInjector(userRepoProvider);
  }

  @Override
  public void injectMembers(LogoffActivity instance) {
    injectUserRepo(instance, userRepoProvider.get());
  }

  public static void injectUserRepo(LogoffActivity instance, UserRepo userRepo) {
    // Plain field write, so userRepo must be non-private and visible within this package.
    instance.userRepo = userRepo;
  }
}
