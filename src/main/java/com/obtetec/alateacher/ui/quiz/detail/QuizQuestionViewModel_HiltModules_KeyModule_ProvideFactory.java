/*
 * Dagger factory that exposes KeyModule.provide as a Factory<String>. create returns one shared
 * instance held in a nested holder class, which Java initializes on first access. get and provide
 * both return the key string after a non-null check on the module's result.
 */
package com.obtetec.alateacher.ui.quiz.detail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class QuizQuestionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static QuizQuestionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(QuizQuestionViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final QuizQuestionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new QuizQuestionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
