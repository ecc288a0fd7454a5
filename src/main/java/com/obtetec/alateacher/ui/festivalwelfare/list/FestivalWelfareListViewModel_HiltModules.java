/*
 * Connects FestivalWelfareListViewModel to Hilt through two Dagger modules. BindsModule inserts
 * the instance into a ViewModel map under its fully qualified class name, and KeyModule inserts
 * the same name into a string set.
 */
package com.obtetec.alateacher.ui.festivalwelfare.list;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class FestivalWelfareListViewModel_HiltModules {
  /**
   * Never instantiated; the class only holds the two nested modules.
   */
  private FestivalWelfareListViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.obtetec.alateacher.ui.festivalwelfare.list.FestivalWelfareListViewModel")
    public abstract ViewModel binds(FestivalWelfareListViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must be identical to the StringKey on binds, because both identify the same view model.
      return "com.obtetec.alateacher.ui.festivalwelfare.list.FestivalWelfareListViewModel";
    }
  }
}
