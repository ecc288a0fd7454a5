/*
 * Dagger factory that exposes KeyModule.provide as a Factory<String>. create always returns the
 * single instance from the nested holder, which Java initializes on first access. get and provide
 * both return the key after a non-null check on the module's value.
 */
package com.obtetec.alateacher.ui.quiz.list;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class QuizListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static QuizListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(QuizListViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final QuizListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new QuizListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
