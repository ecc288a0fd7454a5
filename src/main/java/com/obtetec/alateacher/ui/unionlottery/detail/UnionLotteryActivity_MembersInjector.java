/*
 * Injects a LotteryRepo into UnionLotteryActivity's lotteryRepo field. injectMembers takes one
 * from the stored provider and hands it to the static injectLotteryRepo, which does a plain field
 * write. Because the write is direct, the field cannot be private.
 */
package com.obtetec.alateacher.ui.unionlottery.detail;

import com.obtetec.alateacher.data.repository.LotteryRepo;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UnionLotteryActivity_MembersInjector implements MembersInjector<UnionLotteryActivity> {
  private final Provider<LotteryRepo> lotteryRepoProvider;

  public UnionLotteryActivity_MembersInjector(Provider<LotteryRepo> lotteryRepoProvider) {
    this.lotteryRepoProvider = lotteryRepoProvider;
  }

  public static MembersInjector<UnionLotteryActivity> create(
      Provider<LotteryRepo> lotteryRepoProvider) {
    return new UnionLotteryActivity_MembersInjector(lotteryRepoProvider);
  }

  @Override
  public void injectMembers(UnionLotteryActivity instance) {
    // This runs once per activity instance, and the repo comes from the provider at that moment.
    injectLotteryRepo(instance, lotteryRepoProvider.get());
  }

  public static void injectLotteryRepo(UnionLotteryActivity instance, LotteryRepo lotteryRepo) {
    instance.lotteryRepo = lotteryRepo;
  }
}
