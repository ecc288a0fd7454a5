/*
 * Fills a MainActivity's userRepo and msgCenterRepo fields from two Dagger Providers. The
 * constructor or create stores both providers, and each injectMembers call takes one instance from
 * each provider and writes it through the matching static inject method.
 */
package com.obtetec.alateacher.ui.main;

import com.obtetec.alateacher.data.repository.MsgCenterRepo;
import com.obtetec.alateacher.data.repository.UserRepo;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<UserRepo> userRepoProvider;

  private final Provider<MsgCenterRepo> msgCenterRepoProvider;

  public MainActivity_MembersInjector(Provider<UserRepo> userRepoProvider,
      Provider<MsgCenterRepo> msgCenterRepoProvider) {
    this.userRepoProvider = userRepoProvider;
    this.msgCenterRepoProvider = msgCenterRepoProvider;
  }

  public static MembersInjector<MainActivity> create(Provider<UserRepo> userRepoProvider,
      Provider<MsgCenterRepo> msgCenterRepoProvider) {
    return new MainActivity_MembersInjector(userRepoProvider, msgCenterRepoProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // userRepo is fetched and set before msgCenterRepo, so if the first provider throws, neither
    // field is written.
    injectUserRepo(instance, userRepoProvider.get());
    injectMsgCenterRepo(instance, msgCenterRepoProvider.get());
  }

  public static void injectUserRepo(MainActivity instance, UserRepo userRepo) {
    // Plain field writes, so both fields must be non-private and visible within this package, and
    // each static method can set one field on its own.
    instance.userRepo = userRepo;
  }

  public static void injectMsgCenterRepo(MainActivity instance, MsgCenterRepo msgCenterRepo) {
    instance.msgCenterRepo = msgCenterRepo;
  }
}
