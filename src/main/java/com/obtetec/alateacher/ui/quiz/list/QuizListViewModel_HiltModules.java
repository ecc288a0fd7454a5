/*
 * Registers QuizListViewModel in two parts. BindsModule adds the view model to a ViewModel map
 * keyed by its fully qualified class name, and KeyModule adds that same name to a string set.
 * Private constructors keep either module from being instantiated.
 */
package com.obtetec.alateacher.ui.quiz.list;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class QuizListViewModel_HiltModules {
  private QuizListViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.obtetec.alateacher.ui.quiz.list.QuizListViewModel")
    public abstract ViewModel binds(QuizListViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This must match the StringKey on BindsModule.binds exactly, so the set entry and the map
      // key refer to the same view model.
      return "com.obtetec.alateacher.ui.quiz.list.QuizListViewModel";
    }
  }
}
