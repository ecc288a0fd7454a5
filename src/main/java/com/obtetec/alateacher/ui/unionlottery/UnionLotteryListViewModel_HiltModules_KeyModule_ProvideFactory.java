/*
 * Provides the UnionLotteryListViewModel key string as a Dagger Factory. get delegates to provide,
 * which calls KeyModule.provide and passes the result through checkNotNullFromProvides, so a null
 * would throw instead of being returned. create always returns one stateless instance, which is
 * built lazily inside InstanceHolder.
 */
package com.obtetec.alateacher.ui.unionlottery;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UnionLotteryListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static UnionLotteryListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  @SuppressWarnings("deprecation")
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(UnionLotteryListViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final UnionLotteryListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UnionLotteryListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
