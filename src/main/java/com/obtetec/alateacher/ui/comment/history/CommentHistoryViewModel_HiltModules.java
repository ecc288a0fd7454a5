/*
 * Registers CommentHistoryViewModel with dagger through two modules: KeyModule adds the view
 * model's fully qualified class name to a set of strings, and BindsModule places the view model
 * into a ViewModel map. The map key is that same string, so the set entry and the map entry name
 * the same class.
 */
package com.obtetec.alateacher.ui.comment.history;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CommentHistoryViewModel_HiltModules {
  private CommentHistoryViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.obtetec.alateacher.ui.comment.history.CommentHistoryViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.obtetec.alateacher.ui.comment.history.CommentHistoryViewModel")
    public abstract ViewModel binds(CommentHistoryViewModel vm);
  }
}
