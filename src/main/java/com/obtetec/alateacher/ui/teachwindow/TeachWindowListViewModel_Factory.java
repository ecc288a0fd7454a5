/*
 * Builds TeachWindowListViewModel instances for Dagger from a TbStudyRepo, which is the same
 * repository type the study view model uses. Each get asks the stored provider for a repo and
 * passes it to newInstance, which calls the constructor directly.
 */
package com.obtetec.alateacher.ui.teachwindow;

import com.obtetec.alateacher.data.repository.TbStudyRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TeachWindowListViewModel_Factory implements Factory<TeachWindowListViewModel> {
  private final Provider<TbStudyRepo> tbStudyRepoProvider;

  public TeachWindowListViewModel_Factory(Provider<TbStudyRepo> tbStudyRepoProvider) {
    this.tbStudyRepoProvider = tbStudyRepoProvider;
  }

  @Override
  public TeachWindowListViewModel get() {
    // Every call builds a new view model, and no instance is kept here.
    return newInstance(tbStudyRepoProvider.get());
  }

  public static TeachWindowListViewModel_Factory create(
      Provider<TbStudyRepo> tbStudyRepoProvider) {
    return new TeachWindowListViewModel_Factory(tbStudyRepoProvider);
  }

  /**
   * The static path lets callers construct the view model from a repo they already hold.
   */
  public static TeachWindowListViewModel newInstance(TbStudyRepo tbStudyRepo) {
    return new TeachWindowListViewModel(tbStudyRepo);
  }
}
