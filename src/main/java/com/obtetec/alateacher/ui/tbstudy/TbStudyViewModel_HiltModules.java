/*
 * Registers TbStudyViewModel through two Dagger modules that use the same fully qualified class
 * name as a key. KeyModule adds that name to a set of strings, and BindsModule puts the view model
 * into a map of ViewModel bindings under that name.
 */
package com.obtetec.alateacher.ui.tbstudy;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TbStudyViewModel_HiltModules {
  /**
   * The private constructor keeps this class as a holder for the nested modules only.
   */
  private TbStudyViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.obtetec.alateacher.ui.tbstudy.TbStudyViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.obtetec.alateacher.ui.tbstudy.TbStudyViewModel")
    public abstract ViewModel binds(TbStudyViewModel vm);
  }
}
