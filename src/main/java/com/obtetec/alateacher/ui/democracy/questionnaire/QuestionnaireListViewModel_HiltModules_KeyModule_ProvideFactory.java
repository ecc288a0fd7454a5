/*
 * Supplies the QuestionnaireListViewModel key string to Dagger from KeyModule.provide. create
 * returns one shared factory instance held in InstanceHolder, and both get and the static provide
 * return the key after a null check.
 */
package com.obtetec.alateacher.ui.democracy.questionnaire;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class QuestionnaireListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static QuestionnaireListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(QuestionnaireListViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * The holder class defers creating this single instance until create first reads it.
     */
    private static final QuestionnaireListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new QuestionnaireListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
