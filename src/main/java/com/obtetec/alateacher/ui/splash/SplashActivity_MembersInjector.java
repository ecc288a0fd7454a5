/*
 * Writes a UserRepo and an AppRepo into a SplashActivity. injectMembers asks each stored provider
 * for one instance, user repository first, and passes it to a static setter. The setters can also
 * be called on their own when the instances are already in hand.
 */
package com.obtetec.alateacher.ui.splash;

import com.obtetec.alateacher.data.repository.AppRepo;
import com.obtetec.alateacher.data.repository.UserRepo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<UserRepo> userRepoProvider;

  private final Provider<AppRepo> appRepoProvider;

  public SplashActivity_MembersInjector(Provider<UserRepo> userRepoProvider,
      Provider<AppRepo> appRepoProvider) {
    this.userRepoProvider = userRepoProvider;
    this.appRepoProvider = appRepoProvider;
  }

  public static MembersInjector<SplashActivity> create(Provider<UserRepo> userRepoProvider,
      Provider<AppRepo> appRepoProvider) {
    return new SplashActivity_MembersInjector(userRepoProvider, appRepoProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // Each provider's get runs at injection time, so the provider's own scoping decides whether
    // activities share a repository.
    injectUserRepo(instance, userRepoProvider.get());
    injectAppRepo(instance, appRepoProvider.get());
  }

  public static void injectUserRepo(SplashActivity instance, UserRepo userRepo) {
    // This is a plain field write, so userRepo cannot be private on SplashActivity.
    instance.userRepo = userRepo;
  }

  public static void injectAppRepo(SplashActivity instance, AppRepo appRepo) {
    instance.appRepo = appRepo;
  }
}
