/*
 * Builds LotteryLogListViewModel instances for Dagger. create wraps a LotteryRepo provider, and
 * each get call takes a repo from it and hands it to newInstance, which runs the constructor.
 * newInstance can also be called directly with a repo, bypassing the provider.
 */
package com.obtetec.alateacher.ui.lottery.log;

import com.obtetec.alateacher.data.repository.LotteryRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class LotteryLogListViewModel_Factory implements Factory<LotteryLogListViewModel> {
  private final Provider<LotteryRepo> lotteryRepoProvider;

  public LotteryLogListViewModel_Factory(Provider<LotteryRepo> lotteryRepoProvider) {
    this.lotteryRepoProvider = lotteryRepoProvider;
  }

  @Override
  public LotteryLogListViewModel get() {
    // A new view model is built on each call, because this factory keeps no cached instance.
    return newInstance(lotteryRepoProvider.get());
  }

  public static LotteryLogListViewModel_Factory create(
      Provider<LotteryRepo> lotteryRepoProvider) {
    return new LotteryLogListViewModel_Factory(lotteryRepoProvider);
  }

  public static LotteryLogListViewModel newInstance(LotteryRepo lotteryRepo) {
    return new LotteryLogListViewModel(lotteryRepo);
  }
}
