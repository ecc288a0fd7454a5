/*
 * Builds MainViewModel instances for Dagger from an AppRepo provider and a UserRepo provider.
 * create wraps both providers, get takes one instance from each and hands them to newInstance, and
 * newInstance runs the constructor. newInstance can also be called directly with ready instances.
 */
package com.obtetec.alateacher.ui.main;

import com.obtetec.alateacher.data.repository.AppRepo;
import com.obtetec.alateacher.data.repository.UserRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class MainViewModel_Factory implements Factory<MainViewModel> {
  private final Provider<AppRepo> appRepoProvider;

  private final Provider<UserRepo> userRepoProvider;

  public MainViewModel_Factory(Provider<AppRepo> appRepoProvider,
      Provider<UserRepo> userRepoProvider) {
    this.appRepoProvider = appRepoProvider;
    this.userRepoProvider = userRepoProvider;
  }

  @Override
  public MainViewModel get() {
    // Arguments go in the constructor's order, AppRepo first and then UserRepo, and each call
    // builds a new view model.
    return newInstance(appRepoProvider.get(), userRepoProvider.get());
  }

  public static MainViewModel_Factory create(Provider<AppRepo> appRepoProvider,
      Provider<UserRepo> userRepoProvider) {
    return new MainViewModel_Factory(appRepoProvider, userRepoProvider);
  }

  public static MainViewModel newInstance(AppRepo appRepo, UserRepo userRepo) {
    return new MainViewModel(appRepo, userRepo);
  }
}
