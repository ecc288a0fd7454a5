/*
 * Registers MsgListViewModel with Hilt's view-model lookup. BindsModule, installed in
 * ViewModelComponent, puts the view model into a map of ViewModel keyed by its fully qualified
 * class name. KeyModule, installed in ActivityRetainedComponent, adds that same name to a set of
 * strings. The two strings must match exactly, or the key set and the map will not line up.
 */
package com.obtetec.alateacher.ui.messagecenter.vm;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MsgListViewModel_HiltModules {
  private MsgListViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.obtetec.alateacher.ui.messagecenter.vm.MsgListViewModel")
    public abstract ViewModel binds(MsgListViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.obtetec.alateacher.ui.messagecenter.vm.MsgListViewModel";
    }
  }
}
