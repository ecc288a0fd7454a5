/*
 * Registers UnionLotteryListViewModel with Hilt through two modules. BindsModule puts the injected
 * instance into a map of ViewModel keyed by its fully qualified class name, and KeyModule adds
 * that same name to a set of strings. Both literals must stay identical.
 */
package com.obtetec.alateacher.ui.unionlottery;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class UnionLotteryListViewModel_HiltModules {
  private UnionLotteryListViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.obtetec.alateacher.ui.unionlottery.UnionLotteryListViewModel")
    public abstract ViewModel binds(UnionLotteryListViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @SuppressWarnings("deprecation")
    public static String provide() {
      return "com.obtetec.alateacher.ui.unionlottery.UnionLotteryListViewModel";
    }
  }
}
