/*
 * Sets the csActRepo field of a CSActAskForLeaveActivity from a Provider. create wraps the
 * provider, and injectMembers asks it for a repository and passes the result to injectCsActRepo,
 * which assigns the field directly.
 */
package com.obtetec.alateacher.ui.csactivity.detail;

import com.obtetec.alateacher.data.repository.CSActRepo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CSActAskForLeaveActivity_MembersInjector implements MembersInjector<CSActAskForLeaveActivity> {
  private final Provider<CSActRepo> csActRepoProvider;

  public CSActAskForLeaveActivity_MembersInjector(Provider<CSActRepo> csActRepoProvider) {
    this.csActRepoProvider = csActRepoProvider;
  }

  public static MembersInjector<CSActAskForLeaveActivity> create(
      Provider<CSActRepo> csActRepoProvider) {
    return new CSActAskForLeaveActivity_MembersInjector(csActRepoProvider);
  }

  @Override
  public void injectMembers(CSActAskForLeaveActivity instance) {
    // get() is called on every injection, so whether activities share one repository depends on
    // the provider.
    injectCsActRepo(instance, csActRepoProvider.get());
  }

  public static void injectCsActRepo(CSActAskForLeaveActivity instance, CSActRepo csActRepo) {
    instance.csActRepo = csActRepo;
  }
}
