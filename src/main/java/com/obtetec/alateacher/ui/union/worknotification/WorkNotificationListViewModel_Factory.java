/*
 * Builds WorkNotificationListViewModel for Dagger. Each get call asks the stored provider for a
 * UserRepo and passes it to newInstance, which calls the constructor. The static create and
 * newInstance let other graph code build the factory or the view model directly.
 */
package com.obtetec.alateacher.ui.union.worknotification;

import com.obtetec.alateacher.data.repository.UserRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WorkNotificationListViewModel_Factory implements Factory<WorkNotificationListViewModel> {
  private final Provider<UserRepo> userRepoProvider;

  public WorkNotificationListViewModel_Factory(Provider<UserRepo> userRepoProvider) {
    this.userRepoProvider = userRepoProvider;
  }

  @Override
  public WorkNotificationListViewModel get() {
    // The provider is queried and a new view model is built on every call; nothing is cached in
    // this factory.
    return newInstance(userRepoProvider.get());
  }

  public static WorkNotificationListViewModel_Factory create(
      Provider<UserRepo> userRepoProvider) {
    return new WorkNotificationListViewModel_Factory(userRepoProvider);
  }

  public static WorkNotificationListViewModel newInstance(UserRepo userRepo) {
    return new WorkNotificationListViewModel(userRepo);
  }
}
