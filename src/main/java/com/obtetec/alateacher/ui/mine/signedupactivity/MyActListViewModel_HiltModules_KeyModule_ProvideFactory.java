/*
 * Wraps KeyModule.provide as a Dagger factory for MyActListViewModel's key string. create hands
 * back a single shared instance from a holder class that is set up on first use. provide passes
 * the module's result through checkNotNullFromProvides to reject null.
 */
package com.obtetec.alateacher.ui.mine.signedupactivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyActListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MyActListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MyActListViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final MyActListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MyActListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
