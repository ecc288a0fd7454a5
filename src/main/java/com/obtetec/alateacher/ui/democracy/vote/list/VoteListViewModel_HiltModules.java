/*
 * Registers VoteListViewModel with Dagger multibindings under its fully qualified class name.
 * BindsModule maps that name to the view model in a Map<String, ViewModel>, and KeyModule
 * contributes the same name to a Set<String>.
 */
package com.obtetec.alateacher.ui.democracy.vote.list;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class VoteListViewModel_HiltModules {
  private VoteListViewModel_HiltModules() {
  }

  @Module
  @SuppressWarnings({
      "unchecked",
      "rawtypes",
      "KotlinInternal",
      "KotlinInternalInJava",
      "cast"
  })
  public static abstract class BindsModule {
    private BindsModule() {
    }

    // This key matches the string KeyModule returns; changing one without the other splits the map
    // key from the set entry.
    @Binds
    @IntoMap
    @StringKey("com.obtetec.alateacher.ui.democracy.vote.list.VoteListViewModel")
    public abstract ViewModel binds(VoteListViewModel vm);
  }

  @Module
  @SuppressWarnings({
      "unchecked",
      "rawtypes",
      "KotlinInternal",
      "KotlinInternalInJava",
      "cast"
  })
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.obtetec.alateacher.ui.democracy.vote.list.VoteListViewModel";
    }
  }
}
