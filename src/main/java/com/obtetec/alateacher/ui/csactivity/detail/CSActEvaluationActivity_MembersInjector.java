/*
 * Sets the csActRepo field of a CSActEvaluationActivity from a Provider. create only wraps the
 * provider, and injectMembers takes a repository from it and hands it to injectCsActRepo, which
 * writes the field directly.
 */
package com.obtetec.alateacher.ui.csactivity.detail;

import com.obtetec.alateacher.data.repository.CSActRepo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CSActEvaluationActivity_MembersInjector implements MembersInjector<CSActEvaluationActivity> {
  private final Provider<CSActRepo> csActRepoProvider;

  public CSActEvaluationActivity_MembersInjector(Provider<CSActRepo> csActRepoProvider) {
    this.csActRepoProvider = csActRepoProvider;
  }

  public static MembersInjector<CSActEvaluationActivity> create(
      Provider<CSActRepo> csActRepoProvider) {
    return new CSActEvaluationActivity_MembersInjector(csActRepoProvider);
  }

  @Override
  public void injectMembers(CSActEvaluationActivity instance) {
    // A new get() per call, so repository sharing follows the provider's scope.
    injectCsActRepo(instance, csActRepoProvider.get());
  }

  public static void injectCsActRepo(CSActEvaluationActivity instance, CSActRepo csActRepo) {
    instance.csActRepo = csActRepo;
  }
}
