/*
 * Sets a LotteryActivity's lotteryRepo field from a Dagger Provider. The constructor or create
 * stores the provider, and each injectMembers call takes one LotteryRepo from it and writes it
 * through injectLotteryRepo.
 */
package com.obtetec.alateacher.ui.lottery;

import com.obtetec.alateacher.data.repository.LotteryRepo;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LotteryActivity_MembersInjector implements MembersInjector<LotteryActivity> {
  private final Provider<LotteryRepo> lotteryRepoProvider;

  public LotteryActivity_MembersInjector(Provider<LotteryRepo> lotteryRepoProvider) {
    this.lotteryRepoProvider = lotteryRepoProvider;
  }

  public static MembersInjector<LotteryActivity> create(Provider<LotteryRepo> lotteryRepoProvider) {
    return new LotteryActivity_MembersInjector(lotteryRepoProvider);
  }

  @Override
  public void injectMembers(LotteryActivity instance) {
    // The provider is asked again on every injection rather than once at construction.
    injectLotteryRepo(instance, lotteryRepoProvider.get());
  }

  public static void injectLotteryRepo(LotteryActivity instance, LotteryRepo lotteryRepo) {
    instance.lotteryRepo = lotteryRepo;
  }
}
