/*
 * Registers WorkNotificationListViewModel with Hilt through two modules. BindsModule puts the
 * injected instance into a map of ViewModel keyed by its fully qualified class name, and KeyModule
 * adds that same name to a set of strings. Both literals spell the same name, so a rename must
 * change both.
 */
package com.obtetec.alateacher.ui.union.worknotification;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class WorkNotificationListViewModel_HiltModules {
  private WorkNotificationListViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.obtetec.alateacher.ui.union.worknotification.WorkNotificationListViewModel")
    public abstract ViewModel binds(WorkNotificationListViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @SuppressWarnings("deprecation")
    public static String provide() {
      return "com.obtetec.alateacher.ui.union.worknotification.WorkNotificationListViewModel";
    }
  }
}
