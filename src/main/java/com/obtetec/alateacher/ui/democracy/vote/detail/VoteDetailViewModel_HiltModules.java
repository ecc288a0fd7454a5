/*
 * Registers VoteDetailViewModel with Dagger multibindings keyed by its fully qualified class name.
 * BindsModule puts the view model into a Map<String, ViewModel> under that name, while KeyModule
 * adds the same string to a Set<String>. Both modules have private constructors, so no other class
 * can create them.
 */
package com.obtetec.alateacher.ui.democracy.vote.detail;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class VoteDetailViewModel_HiltModules {
  private VoteDetailViewModel_HiltModules() {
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

    @Binds
    @IntoMap
    @StringKey("com.obtetec.alateacher.ui.democracy.vote.detail.VoteDetailViewModel")
    public abstract ViewModel binds(VoteDetailViewModel vm);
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

    // The method is static, so Dagger can call it without a module instance.
    @Provides
    @IntoSet
    public static String provide() {
      return "com.obtetec.alateacher.ui.democracy.vote.detail.VoteDetailViewModel";
    }
  }
}
