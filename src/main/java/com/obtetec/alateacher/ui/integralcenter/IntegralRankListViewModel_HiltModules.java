/*
 * Registers IntegralRankListViewModel with Dagger multibindings under its fully qualified class
 * name. KeyModule adds that name to a string set, and BindsModule places the view model into a map
 * of ViewModel keyed by the same string.
 */
package com.obtetec.alateacher.ui.integralcenter;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class IntegralRankListViewModel_HiltModules {
  private IntegralRankListViewModel_HiltModules() {}

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    public static String provide() {
      return "com.obtetec.alateacher.ui.integralcenter.IntegralRankListViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @StringKey("com.obtetec.alateacher.ui.integralcenter.IntegralRankListViewModel")
    public abstract ViewModel binds(IntegralRankListViewModel vm);
  }
}
