/*
 * Sets App's appRepo field: each injectMembers call takes one AppRepo from the Provider and passes
 * it to the static setter, which can also be called directly.
 */
package com.obtetec.alateacher;

import com.obtetec.alateacher.data.repository.AppRepo;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class App_MembersInjector implements MembersInjector<App> {
  private final Provider<AppRepo> appRepoProvider;

  public App_MembersInjector(Provider<AppRepo> appRepoProvider) {
    this.appRepoProvider = appRepoProvider;
  }

  public static MembersInjector<App> create(Provider<AppRepo> appRepoProvider) {
    return new App_MembersInjector(appRepoProvider);
  }

  @Override
  public void injectMembers(App instance) {
    injectAppRepo(instance, appRepoProvider.get());
  }

  public static void injectAppRepo(App instance, AppRepo appRepo) {
    // Assigns the field directly, so appRepo cannot be private in App.
    instance.appRepo = appRepo;
  }
}
