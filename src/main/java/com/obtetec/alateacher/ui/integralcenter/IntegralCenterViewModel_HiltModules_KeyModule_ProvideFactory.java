/*
 * Wraps KeyModule.provide's class-name string in a Dagger Factory. Both get and the static provide
 * return the string after a non-null check. create hands out one shared instance, which
 * InstanceHolder builds on its first access.
 */
package com.obtetec.alateacher.ui.integralcenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IntegralCenterViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static IntegralCenterViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides makes a null from the @Provides method fail here.
    return Preconditions.checkNotNullFromProvides(IntegralCenterViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final IntegralCenterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new IntegralCenterViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
