/*
 * Sets the csActRepo field of a CsChildActFragment. create stores the provider, and injectMembers
 * takes one repository from it per call and assigns it through the static injectCsActRepo, which
 * can also be called alone.
 */
package com.obtetec.alateacher.ui.csactivity.signup;

import com.obtetec.alateacher.data.repository.CSActRepo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CsChildActFragment_MembersInjector implements MembersInjector<CsChildActFragment> {
  private final Provider<CSActRepo> csActRepoProvider;

  public CsChildActFragment_MembersInjector(Provider<CSActRepo> csActRepoProvider) {
    this.csActRepoProvider = csActRepoProvider;
  }

  public static MembersInjector<CsChildActFragment> create(Provider<CSActRepo> csActRepoProvider) {
    return new CsChildActFragment_MembersInjector(csActRepoProvider);
  }

  @Override
  public void injectMembers(CsChildActFragment instance) {
    injectCsActRepo(instance, csActRepoProvider.get());
  }

  public static void injectCsActRepo(CsChildActFragment instance, CSActRepo csActRepo) {
    instance.csActRepo = csActRepo;
  }
}
