/*
 * Serves the ActivityListViewModel key string through a Dagger Factory. get calls the static
 * provide, which forwards KeyModule.provide's value and throws if it is null. create always
 * returns one shared instance.
 */
package com.obtetec.alateacher.ui.support.activity.list;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ActivityListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ActivityListViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Class initialization of the holder creates this lone instance lazily, with no locking code.
     */
    private static final ActivityListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ActivityListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
