/*
 * Builds TbStudyViewModel instances for Dagger. Each get pulls a TbStudyRepo from the stored
 * provider and hands it to newInstance, which calls the view model constructor directly.
 */
package com.obtetec.alateacher.ui.tbstudy;

import com.obtetec.alateacher.data.repository.TbStudyRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TbStudyViewModel_Factory implements Factory<TbStudyViewModel> {
  private final Provider<TbStudyRepo> tbStudyRepoProvider;

  public TbStudyViewModel_Factory(Provider<TbStudyRepo> tbStudyRepoProvider) {
    this.tbStudyRepoProvider = tbStudyRepoProvider;
  }

  @Override
  public TbStudyViewModel get() {
    // Every call builds a new view model, and nothing is cached in this factory.
    return newInstance(tbStudyRepoProvider.get());
  }

  public static TbStudyViewModel_Factory create(Provider<TbStudyRepo> tbStudyRepoProvider) {
    return new TbStudyViewModel_Factory(tbStudyRepoProvider);
  }

  /**
   * The static path lets callers that already hold a repo skip the provider.
   */
  public static TbStudyViewModel newInstance(TbStudyRepo tbStudyRepo) {
    return new TbStudyViewModel(tbStudyRepo);
  }
}
