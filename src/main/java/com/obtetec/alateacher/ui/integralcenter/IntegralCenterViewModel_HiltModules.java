/*
 * Registers IntegralCenterViewModel with Dagger multibindings under its fully qualified class
 * name. KeyModule adds that name to a set of strings, and BindsModule puts the view model into a
 * map of ViewModel keyed by the same name.
 */
package com.obtetec.alateacher.ui.integralcenter;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class IntegralCenterViewModel_HiltModules {
  private IntegralCenterViewModel_HiltModules() {}

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    public static String provide() {
      return "com.obtetec.alateacher.ui.integralcenter.IntegralCenterViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @StringKey("com.obtetec.alateacher.ui.integralcenter.IntegralCenterViewModel")
    public abstract ViewModel binds(IntegralCenterViewModel vm);
  }
}
