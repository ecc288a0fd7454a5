/*
 * Supplies the CSActListViewModel key string to Dagger through one shared factory instance. get
 * and the static provide both return the value of KeyModule.provide after a null check.
 */
package com.obtetec.alateacher.ui.csactivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CSActListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CSActListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CSActListViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class defers creating the shared instance until create is first called.
   */
  private static final class InstanceHolder {
    private static final CSActListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CSActListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
