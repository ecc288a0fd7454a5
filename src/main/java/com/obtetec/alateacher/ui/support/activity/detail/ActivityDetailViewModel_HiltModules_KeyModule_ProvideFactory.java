/*
 * Wraps the ActivityDetailViewModel key string in a Dagger Factory. get defers to the static
 * provide, which calls KeyModule.provide and throws on a null result. create returns the single
 * instance kept in the holder class.
 */
package com.obtetec.alateacher.ui.support.activity.detail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ActivityDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ActivityDetailViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Built once, on first access to the holder, by class initialization.
     */
    private static final ActivityDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ActivityDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
