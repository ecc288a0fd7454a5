/*
 * Registers MyActListViewModel with Hilt through two modules. BindsModule adds the view model to a
 * string-keyed map of ViewModel bindings, and KeyModule contributes the same key to a set of
 * strings. Both use the class's fully qualified name, so moving or renaming the class means
 * editing both strings.
 */
package com.obtetec.alateacher.ui.mine.signedupactivity;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MyActListViewModel_HiltModules {
  private MyActListViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.obtetec.alateacher.ui.mine.signedupactivity.MyActListViewModel")
    public abstract ViewModel binds(MyActListViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.obtetec.alateacher.ui.mine.signedupactivity.MyActListViewModel";
    }
  }
}
