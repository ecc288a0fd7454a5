/*
 * Builds UnionLotteryListViewModel for Dagger. Each get call asks the stored provider for a
 * LotteryRepo and passes it to newInstance, which calls the constructor. The static create and
 * newInstance let other graph code build the factory or the view model directly.
 */
package com.obtetec.alateacher.ui.unionlottery;

import com.obtetec.alateacher.data.repository.LotteryRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UnionLotteryListViewModel_Factory implements Factory<UnionLotteryListViewModel> {
  private final Provider<LotteryRepo> lotteryRepoProvider;

  public UnionLotteryListViewModel_Factory(Provider<LotteryRepo> lotteryRepoProvider) {
    this.lotteryRepoProvider = lotteryRepoProvider;
  }

  @Override
  public UnionLotteryListViewModel get() {
    // The provider is queried and a new view model is built on every call; nothing is cached in
    // this factory.
    return newInstance(lotteryRepoProvider.get());
  }

  public static UnionLotteryListViewModel_Factory create(
      Provider<LotteryRepo> lotteryRepoProvider) {
    return new UnionLotteryListViewModel_Factory(lotteryRepoProvider);
  }

  public static UnionLotteryListViewModel newInstance(LotteryRepo lotteryRepo) {
    return new UnionLotteryListViewModel(lotteryRepo);
  }
}
