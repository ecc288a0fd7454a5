/*
 * Makes SelectGiftViewModel findable by Hilt through two Dagger modules. BindsModule maps the view
 * model's fully qualified class name to the instance in a ViewModel map, and KeyModule contributes
 * that name to a set of strings.
 */
package com.obtetec.alateacher.ui.festivalwelfare.detail.selectgift;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SelectGiftViewModel_HiltModules {
  /**
   * Never instantiated; the class serves only as a container for the modules.
   */
  private SelectGiftViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.obtetec.alateacher.ui.festivalwelfare.detail.selectgift.SelectGiftViewModel")
    public abstract ViewModel binds(SelectGiftViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Has to equal the StringKey used in BindsModule so the set entry and map key agree.
      return "com.obtetec.alateacher.ui.festivalwelfare.detail.selectgift.SelectGiftViewModel";
    }
  }
}
