/*
 * Fills the msgCenterRepo field of a MsgSessionListActivity from a Dagger Provider of
 * MsgCenterRepo. create builds an injector around the provider, and injectMembers takes one
 * repository from it per call and passes it to the static setter, which assigns the field.
 */
package com.obtetec.alateacher.ui.messagecenter.activity;

import com.obtetec.alateacher.data.repository.MsgCenterRepo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MsgSessionListActivity_MembersInjector implements MembersInjector<MsgSessionListActivity> {
  private final Provider<MsgCenterRepo> msgCenterRepoProvider;

  public MsgSessionListActivity_MembersInjector(Provider<MsgCenterRepo> msgCenterRepoProvider) {
    this.msgCenterRepoProvider = msgCenterRepoProvider;
  }

  public static MembersInjector<MsgSessionListActivity> create(
      Provider<MsgCenterRepo> msgCenterRepoProvider) {
    return new MsgSessionListActivity_MembersInjector(msgCenterRepoProvider);
  }

  @Override
  public void injectMembers(MsgSessionListActivity instance) {
    // Each call to get may return a new or a shared repository, depending on the binding's scope.
    injectMsgCenterRepo(instance, msgCenterRepoProvider.get());
  }

  public static void injectMsgCenterRepo(MsgSessionListActivity instance,
      MsgCenterRepo msgCenterRepo) {
    // Direct field write; the field must not be private, and a null argument is stored unchanged.
    instance.msgCenterRepo = msgCenterRepo;
  }
}
