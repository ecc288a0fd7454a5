/*
 * Makes ActivityDetailViewModel findable by Hilt's view model lookup. BindsModule maps the view
 * model under its fully qualified class name. KeyModule contributes that identical name to a set
 * of strings.
 */
package com.obtetec.alateacher.ui.support.activity.detail;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ActivityDetailViewModel_HiltModules {
  private ActivityDetailViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.obtetec.alateacher.ui.support.activity.detail.ActivityDetailViewModel")
    public abstract ViewModel binds(ActivityDetailViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This text must stay equal to the StringKey in BindsModule so both entries refer to one
      // class.
      return "com.obtetec.alateacher.ui.support.activity.detail.ActivityDetailViewModel";
    }
  }
}
