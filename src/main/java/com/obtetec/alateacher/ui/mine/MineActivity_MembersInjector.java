/*
 * Sets two repository fields on a MineActivity, userRepo and msgCenterRepo, each from its own
 * Dagger Provider. create passes both providers to the constructor in that order, and
 * injectMembers asks each provider once per call and hands the results to two static setters that
 * assign the fields directly.
 */
package com.obtetec.alateacher.ui.mine;

import com.obtetec.alateacher.data.repository.MsgCenterRepo;
import com.obtetec.alateacher.data.repository.UserRepo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineActivity_MembersInjector implements MembersInjector<MineActivity> {
  private final Provider<UserRepo> userRepoProvider;

  private final Provider<MsgCenterRepo> msgCenterRepoProvider;

  public MineActivity_MembersInjector(Provider<UserRepo> userRepoProvider,
      Provider<MsgCenterRepo> msgCenterRepoProvider) {
    this.userRepoProvider = userRepoProvider;
    this.msgCenterRepoProvider = msgCenterRepoProvider;
  }

  public static MembersInjector<MineActivity> create(Provider<UserRepo> userRepoProvider,
      Provider<MsgCenterRepo> msgCenterRepoProvider) {
    return new MineActivity_MembersInjector(userRepoProvider, msgCenterRepoProvider);
  }

  @Override
  public void injectMembers(MineActivity instance) {
    // userRepo is set before msgCenterRepo; neither setter reads the other field, so the order
    // only decides which provider is asked first.
    injectUserRepo(instance, userRepoProvider.get());
    injectMsgCenterRepo(instance, msgCenterRepoProvider.get());
  }

  public static void injectUserRepo(MineActivity instance, UserRepo userRepo) {
    instance.userRepo = userRepo;
  }

  public static void injectMsgCenterRepo(MineActivity instance, MsgCenterRepo msgCenterRepo) {
    // Direct field write; the field must not be private, and a null argument is stored as is.
    instance.msgCenterRepo = msgCenterRepo;
  }
}
