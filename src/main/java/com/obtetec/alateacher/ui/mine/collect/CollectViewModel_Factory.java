/*
 * Supplies CollectViewModel instances to Dagger. Each get call pulls a UserRepo from the stored
 * provider and hands it to newInstance, which builds a new view model. create wraps a provider in
 * a factory, and newInstance can also be called directly.
 */
package com.obtetec.alateacher.ui.mine.collect;

import com.obtetec.alateacher.data.repository.UserRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CollectViewModel_Factory implements Factory<CollectViewModel> {
  private final Provider<UserRepo> userRepoProvider;

  public CollectViewModel_Factory(Provider<UserRepo> userRepoProvider) {
    this.userRepoProvider = userRepoProvider;
  }

  @Override
  public CollectViewModel get() {
    return newInstance(userRepoProvider.get());
  }

  public static CollectViewModel_Factory create(Provider<UserRepo> userRepoProvider) {
    return new CollectViewModel_Factory(userRepoProvider);
  }

  public static CollectViewModel newInstance(UserRepo userRepo) {
    return new CollectViewModel(userRepo);
  }
}
