/*
 * Injects a FestivalRepo into the festivalRepo field of a GotRecordActivity. injectMembers gets
 * the repository from the stored provider and passes it to the static injectFestivalRepo, which
 * callers may also invoke directly.
 */
package com.obtetec.alateacher.ui.festivalwelfare.orderrecord;

import com.obtetec.alateacher.data.repository.FestivalRepo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GotRecordActivity_MembersInjector implements MembersInjector<GotRecordActivity> {
  private final Provider<FestivalRepo> festivalRepoProvider;

  public GotRecordActivity_MembersInjector(Provider<FestivalRepo> festivalRepoProvider) {
    this.festivalRepoProvider = festivalRepoProvider;
  }

  public static MembersInjector<GotRecordActivity> create(
      Provider<FestivalRepo> festivalRepoProvider) {
    return new GotRecordActivity_MembersInjector(festivalRepoProvider);
  }

  @Override
  public void injectMembers(GotRecordActivity instance) {
    // The provider is resolved on every injection rather than once in the constructor.
    injectFestivalRepo(instance, festivalRepoProvider.get());
  }

  public static void injectFestivalRepo(GotRecordActivity instance, FestivalRepo festivalRepo) {
    // A plain field write, so the field must be non-private, and a later injection overwrites it.
    instance.festivalRepo = festivalRepo;
  }
}
