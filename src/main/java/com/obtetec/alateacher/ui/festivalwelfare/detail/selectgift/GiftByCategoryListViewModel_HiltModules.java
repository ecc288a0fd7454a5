/*
 * Registers GiftByCategoryListViewModel with Hilt's view model lookup through two Dagger modules.
 * BindsModule puts the instance into a ViewModel map keyed by its fully qualified class name, and
 * KeyModule adds that same name to a string set.
 */
package com.obtetec.alateacher.ui.festivalwelfare.detail.selectgift;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class GiftByCategoryListViewModel_HiltModules {
  /**
   * Never instantiated; the outer class only groups the two modules.
   */
  private GiftByCategoryListViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.obtetec.alateacher.ui.festivalwelfare.detail.selectgift.GiftByCategoryListViewModel")
    public abstract ViewModel binds(GiftByCategoryListViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must match the StringKey on binds exactly, since both name the same entry.
      return "com.obtetec.alateacher.ui.festivalwelfare.detail.selectgift.GiftByCategoryListViewModel";
    }
  }
}
