/*
 * Registers SupportTeacherViewModel with Hilt's view model lookup through two Dagger modules.
 * BindsModule puts the view model into a map keyed by its fully qualified class name. KeyModule
 * adds that same name to a string set.
 */
package com.obtetec.alateacher.ui.support;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SupportTeacherViewModel_HiltModules {
  private SupportTeacherViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.obtetec.alateacher.ui.support.SupportTeacherViewModel")
    public abstract ViewModel binds(SupportTeacherViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Returns the same text as the StringKey above, so the map entry and the set entry name the
      // class identically.
      return "com.obtetec.alateacher.ui.support.SupportTeacherViewModel";
    }
  }
}
