/*
 * Registers ActivityListViewModel for Hilt's view model lookup. BindsModule enters the view model
 * into a map under its fully qualified class name. KeyModule places that same name into a set of
 * strings.
 */
package com.obtetec.alateacher.ui.support.activity.list;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ActivityListViewModel_HiltModules {
  private ActivityListViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.obtetec.alateacher.ui.support.activity.list.ActivityListViewModel")
    public abstract ViewModel binds(ActivityListViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Same text as the StringKey on binds, keeping the set entry and the map key matched.
      return "com.obtetec.alateacher.ui.support.activity.list.ActivityListViewModel";
    }
  }
}
