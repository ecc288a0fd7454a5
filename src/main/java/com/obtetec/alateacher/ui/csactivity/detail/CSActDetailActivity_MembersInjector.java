/*
 * Sets the csActRepo field of a CSActDetailActivity. create stores the provider, and injectMembers
 * takes one repository from it per call and assigns it through the static injectCsActRepo, which
 * can also be called alone with a ready repository.
 */
package com.obtetec.alateacher.ui.csactivity.detail;

import com.obtetec.alateacher.data.repository.CSActRepo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CSActDetailActivity_MembersInjector implements MembersInjector<CSActDetailActivity> {
  private final Provider<CSActRepo> csActRepoProvider;

  public CSActDetailActivity_MembersInjector(Provider<CSActRepo> csActRepoProvider) {
    this.csActRepoProvider = csActRepoProvider;
  }

  public static MembersInjector<CSActDetailActivity> create(Provider<CSActRepo> csActRepoProvider) {
    return new CSActDetailActivity_MembersInjector(csActRepoProvider);
  }

  @Override
  public void injectMembers(CSActDetailActivity instance) {
    injectCsActRepo(instance, csActRepoProvider.get());
  }

  public static void injectCsActRepo(CSActDetailActivity instance, CSActRepo csActRepo) {
    instance.csActRepo = csActRepo;
  }
}
