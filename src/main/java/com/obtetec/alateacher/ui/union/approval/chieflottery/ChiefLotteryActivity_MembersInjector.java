/*
 * Fills the unionRepo field of a ChiefLotteryActivity once the activity exists. injectMembers
 * fetches a UnionRepo from the stored provider and hands it to the static injectUnionRepo, which
 * assigns the field.
 */
package com.obtetec.alateacher.ui.union.approval.chieflottery;

import com.obtetec.alateacher.data.repository.UnionRepo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChiefLotteryActivity_MembersInjector implements MembersInjector<ChiefLotteryActivity> {
  private final Provider<UnionRepo> unionRepoProvider;

  public ChiefLotteryActivity_MembersInjector(Provider<UnionRepo> unionRepoProvider) {
    this.unionRepoProvider = unionRepoProvider;
  }

  public static MembersInjector<ChiefLotteryActivity> create(Provider<UnionRepo> unionRepoProvider) {
    return new ChiefLotteryActivity_MembersInjector(unionRepoProvider);
  }

  @Override
  public void injectMembers(ChiefLotteryActivity instance) {
    // The provider is queried again on each injection instead of reusing an earlier repo.
    injectUnionRepo(instance, unionRepoProvider.get());
  }

  public static void injectUnionRepo(ChiefLotteryActivity instance, UnionRepo unionRepo) {
    // This is a direct field write, so unionRepo must not be private in ChiefLotteryActivity.
    instance.unionRepo = unionRepo;
  }
}
