/*
 * Sets the msgCenterRepo field of a MsgContentListActivity from a Dagger Provider of
 * MsgCenterRepo. create wraps a provider in a new injector, and injectMembers asks that provider
 * for a repository and hands it to the static setter, which writes the field directly.
 */
package com.obtetec.alateacher.ui.messagecenter.activity;

import com.obtetec.alateacher.data.repository.MsgCenterRepo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MsgContentListActivity_MembersInjector implements MembersInjector<MsgContentListActivity> {
  private final Provider<MsgCenterRepo> msgCenterRepoProvider;

  public MsgContentListActivity_MembersInjector(Provider<MsgCenterRepo> msgCenterRepoProvider) {
    this.msgCenterRepoProvider = msgCenterRepoProvider;
  }

  public static MembersInjector<MsgContentListActivity> create(
      Provider<MsgCenterRepo> msgCenterRepoProvider) {
    return new MsgContentListActivity_MembersInjector(msgCenterRepoProvider);
  }

  @Override
  public void injectMembers(MsgContentListActivity instance) {
    // The provider is asked on every injection, so whether activities share one repository depends
    // on how MsgCenterRepo is bound.
    injectMsgCenterRepo(instance, msgCenterRepoProvider.get());
  }

  public static void injectMsgCenterRepo(MsgContentListActivity instance,
      MsgCenterRepo msgCenterRepo) {
    // Assigns the field directly, so the field must stay non-private; whatever value is passed,
    // null included, is stored as is.
    instance.msgCenterRepo = msgCenterRepo;
  }
}
