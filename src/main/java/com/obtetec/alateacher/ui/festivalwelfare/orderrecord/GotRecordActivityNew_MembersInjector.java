/*
 * Sets the festivalRepo field of a GotRecordActivityNew from a FestivalRepo provider.
 * injectMembers resolves the provider and calls the static injectFestivalRepo, which can also be
 * used alone with an existing repository.
 */
package com.obtetec.alateacher.ui.festivalwelfare.orderrecord;

import com.obtetec.alateacher.data.repository.FestivalRepo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GotRecordActivityNew_MembersInjector implements MembersInjector<GotRecordActivityNew> {
  private final Provider<FestivalRepo> festivalRepoProvider;

  public GotRecordActivityNew_MembersInjector(Provider<FestivalRepo> festivalRepoProvider) {
    this.festivalRepoProvider = festivalRepoProvider;
  }

  public static MembersInjector<GotRecordActivityNew> create(
      Provider<FestivalRepo> festivalRepoProvider) {
    return new GotRecordActivityNew_MembersInjector(festivalRepoProvider);
  }

  @Override
  public void injectMembers(GotRecordActivityNew instance) {
    // Each injection asks the provider anew, so the lifetime of the repository is decided outside
    // this class.
    injectFestivalRepo(instance, festivalRepoProvider.get());
  }

  public static void injectFestivalRepo(GotRecordActivityNew instance, FestivalRepo festivalRepo) {
    // A direct field assignment, which requires the field to be non-private; injecting twice
    // replaces the earlier value.
    instance.festivalRepo = festivalRepo;
  }
}
