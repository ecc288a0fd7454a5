/*
 * Registers QuestionnaireListViewModel with Dagger multibindings under its fully qualified class
 * name. BindsModule adds the view model to a Map<String, ViewModel>, and KeyModule adds the same
 * name to a Set<String>. Because the two strings are identical, the set entry matches the map key.
 */
package com.obtetec.alateacher.ui.democracy.questionnaire;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class QuestionnaireListViewModel_HiltModules {
  private QuestionnaireListViewModel_HiltModules() {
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

    // No body: Dagger supplies the view model itself as the map value under this key.
    @Binds
    @IntoMap
    @StringKey("com.obtetec.alateacher.ui.democracy.questionnaire.QuestionnaireListViewModel")
    public abstract ViewModel binds(QuestionnaireListViewModel vm);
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
      return "com.obtetec.alateacher.ui.democracy.questionnaire.QuestionnaireListViewModel";
    }
  }
}
