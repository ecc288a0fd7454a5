/*
 * Fills the appRepo field of a CardListActivity: injectMembers asks the stored provider for an
 * AppRepo and hands it to the static injectAppRepo, which assigns the field.
 */
package com.obtetec.alateacher.ui.card;

import com.obtetec.alateacher.data.repository.AppRepo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CardListActivity_MembersInjector implements MembersInjector<CardListActivity> {
  private final Provider<AppRepo> appRepoProvider;

  public CardListActivity_MembersInjector(Provider<AppRepo> appRepoProvider) {
    this.appRepoProvider = appRepoProvider;
  }

  public static MembersInjector<CardListActivity> create(Provider<AppRepo> appRepoProvider) {
    return new CardListActivity_MembersInjector(appRepoProvider);
  }

  @Override
  public void injectMembers(CardListActivity instance) {
    injectAppRepo(instance, appRepoProvider.get());
  }

  public static void injectAppRepo(CardListActivity instance, AppRepo appRepo) {
    // Direct assignment means the field must be reachable from this package, and any earlier value
    // is overwritten.
    instance.appRepo = appRepo;
  }
}
