/*
 * Registers CSActListViewModel with Dagger in two ways: BindsModule puts the view model into a map
 * of ViewModels keyed by the class's full name, and KeyModule adds that same name to a set of
 * strings.
 */
package com.obtetec.alateacher.ui.csactivity.list;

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
    @StringKey("com.obtetec.alateacher.ui.csactivity.list.CSActListViewModel")
    public abstract ViewModel binds(CSActListViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This string and the StringKey on binds are the same text; keep them identical if the class
      // moves.
      return "com.obtetec.alateacher.ui.csactivity.list.CSActListViewModel";
    }
  }
}
