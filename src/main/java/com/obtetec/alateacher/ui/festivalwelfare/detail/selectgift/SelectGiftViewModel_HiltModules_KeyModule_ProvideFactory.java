/*
 * Wraps SelectGiftViewModel_HiltModules.KeyModule.provide in a Dagger Factory of String. One
 * stateless shared instance is used, and a null from the module is refused.
 */
package com.obtetec.alateacher.ui.festivalwelfare.detail.selectgift;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SelectGiftViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SelectGiftViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SelectGiftViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The instance is built lazily on the first create call, with thread safety from JVM class
   * initialization.
   */
  private static final class InstanceHolder {
    private static final SelectGiftViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SelectGiftViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
