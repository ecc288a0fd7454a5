/*
 * Supplies the TeachWindowListViewModel key string as a Dagger Factory. Both get and the static
 * provide call KeyModule.provide and wrap the result in checkNotNullFromProvides, which throws on
 * a null return.
 */
package com.obtetec.alateacher.ui.teachwindow;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TeachWindowListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TeachWindowListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory holds no state, so every create call returns the same instance.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(TeachWindowListViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initializes this holder class on first use, so INSTANCE is created lazily and exactly
   * once.
   */
  private static final class InstanceHolder {
    private static final TeachWindowListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TeachWindowListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
