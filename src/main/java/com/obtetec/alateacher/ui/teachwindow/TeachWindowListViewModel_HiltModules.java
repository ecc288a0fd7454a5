/*
 * Registers TeachWindowListViewModel through two Dagger modules that share its fully qualified
 * class name as a key. KeyModule contributes that name to a set of strings, and BindsModule maps
 * the name to the view model in a map of ViewModel bindings.
 */
package com.obtetec.alateacher.ui.teachwindow;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TeachWindowListViewModel_HiltModules {
  /**
   * The private constructor keeps this class as a holder for the two nested modules.
   */
  private TeachWindowListViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.obtetec.alateacher.ui.teachwindow.TeachWindowListViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.obtetec.alateacher.ui.teachwindow.TeachWindowListViewModel")
    public abstract ViewModel binds(TeachWindowListViewModel vm);
  }
}
