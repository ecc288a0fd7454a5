/*
 * Fills the festivalWelfareRepo field of a GiftSelectListActivity with a FestivalRepo from a
 * Dagger provider. injectMembers resolves the provider and delegates to the static
 * injectFestivalWelfareRepo, which callers can also use with an instance they already hold.
 */
package com.obtetec.alateacher.ui.festivalwelfare.detail.selectgift;

import com.obtetec.alateacher.data.repository.FestivalRepo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GiftSelectListActivity_MembersInjector implements MembersInjector<GiftSelectListActivity> {
  private final Provider<FestivalRepo> festivalWelfareRepoProvider;

  public GiftSelectListActivity_MembersInjector(
      Provider<FestivalRepo> festivalWelfareRepoProvider) {
    this.festivalWelfareRepoProvider = festivalWelfareRepoProvider;
  }

  public static MembersInjector<GiftSelectListActivity> create(
      Provider<FestivalRepo> festivalWelfareRepoProvider) {
    return new GiftSelectListActivity_MembersInjector(festivalWelfareRepoProvider);
  }

  @Override
  public void injectMembers(GiftSelectListActivity instance) {
    // The provider is resolved on each injection, so injecting two activities asks it twice.
    injectFestivalWelfareRepo(instance, festivalWelfareRepoProvider.get());
  }

  public static void injectFestivalWelfareRepo(GiftSelectListActivity instance,
      FestivalRepo festivalWelfareRepo) {
    // A direct field write, so the field cannot be private, and a repeat injection overwrites the
    // earlier value.
    instance.festivalWelfareRepo = festivalWelfareRepo;
  }
}
