/*
 * Fills the appRepo field of an AgreementActivity: injectMembers asks the stored provider for an
 * AppRepo and hands it to the static injectAppRepo, which assigns the field.
 */
package com.obtetec.alateacher.ui.common;

import com.obtetec.alateacher.data.repository.AppRepo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AgreementActivity_MembersInjector implements MembersInjector<AgreementActivity> {
  private final Provider<AppRepo> appRepoProvider;

  public AgreementActivity_MembersInjector(Provider<AppRepo> appRepoProvider) {
    this.appRepoProvider = appRepoProvider;
  }

  public static MembersInjector<AgreementActivity> create(Provider<AppRepo> appRepoProvider) {
    return new AgreementActivity_MembersInjector(appRepoProvider);
  }

  @Override
  public void injectMembers(AgreementActivity instance) {
    injectAppRepo(instance, appRepoProvider.get());
  }

  public static void injectAppRepo(AgreementActivity instance, AppRepo appRepo) {
    // Direct assignment means the field must be reachable from this package, and any earlier value
    // is overwritten.
    instance.appRepo = appRepo;
  }
}
