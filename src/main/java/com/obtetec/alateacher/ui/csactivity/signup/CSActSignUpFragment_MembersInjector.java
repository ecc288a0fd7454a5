/*
 * Fills the csActRepo and appRepo fields of a CSActSignUpFragment from two providers. create
 * stores both providers, and on every call injectMembers takes one value from each and assigns
 * them through the two static setters, csActRepo first and then appRepo.
 */
package com.obtetec.alateacher.ui.csactivity.signup;

import com.obtetec.alateacher.data.repository.AppRepo;
import com.obtetec.alateacher.data.repository.CSActRepo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CSActSignUpFragment_MembersInjector implements MembersInjector<CSActSignUpFragment> {
  private final Provider<CSActRepo> csActRepoProvider;

  private final Provider<AppRepo> appRepoProvider;

  public CSActSignUpFragment_MembersInjector(Provider<CSActRepo> csActRepoProvider,
      Provider<AppRepo> appRepoProvider) {
    this.csActRepoProvider = csActRepoProvider;
    this.appRepoProvider = appRepoProvider;
  }

  public static MembersInjector<CSActSignUpFragment> create(Provider<CSActRepo> csActRepoProvider,
      Provider<AppRepo> appRepoProvider) {
    return new CSActSignUpFragment_MembersInjector(csActRepoProvider, appRepoProvider);
  }

  @Override
  public void injectMembers(CSActSignUpFragment instance) {
    injectCsActRepo(instance, csActRepoProvider.get());
    injectAppRepo(instance, appRepoProvider.get());
  }

  public static void injectCsActRepo(CSActSignUpFragment instance, CSActRepo csActRepo) {
    instance.csActRepo = csActRepo;
  }

  /**
   * Each setter writes only its own field, so either one can be called alone with a ready
   * repository.
   */
  public static void injectAppRepo(CSActSignUpFragment instance, AppRepo appRepo) {
    instance.appRepo = appRepo;
  }
}
