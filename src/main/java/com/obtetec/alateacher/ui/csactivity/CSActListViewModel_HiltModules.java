/*
 * Registers CSActListViewModel with Hilt's view model lookup in two halves. BindsModule maps the
 * class's full name to the instance as a ViewModel, and KeyModule adds that same name to a set of
 * strings.
 */
package com.obtetec.alateacher.ui.csactivity;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CSActListViewModel_HiltModules {
  private CSActListViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.obtetec.alateacher.ui.csactivity.CSActListViewModel")
    public abstract ViewModel binds(CSActListViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.obtetec.alateacher.ui.csactivity.CSActListViewModel";
    }
  }
}
