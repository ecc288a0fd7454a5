/*
 * Wraps KeyModule.provide's class-name string in a Dagger Factory. get and the static provide both
 * return it after a non-null check. create returns one shared instance, which InstanceHolder
 * constructs on its first access.
 */
package com.obtetec.alateacher.ui.integralcenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IntegralDetailListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static IntegralDetailListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides turns a null from the @Provides method into an immediate failure.
    return Preconditions.checkNotNullFromProvides(IntegralDetailListViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final IntegralDetailListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new IntegralDetailListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
