/*
 * Supplies the view model key string from KeyModule.provide and checks that it is not null. The
 * factory holds no state, so create always returns the one instance that InstanceHolder builds on
 * first use.
 */
package com.obtetec.alateacher.ui.csactivity.list;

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

  private static final class InstanceHolder {
    private static final CSActListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CSActListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
