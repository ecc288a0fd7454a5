/*
 * Provides the WorkNotificationListViewModel key string as a Dagger Factory. get delegates to
 * provide, which calls KeyModule.provide and passes the result through checkNotNullFromProvides,
 * so a null would throw instead of being returned. create always returns one stateless instance,
 * which is built lazily on first access to InstanceHolder.
 */
package com.obtetec.alateacher.ui.union.worknotification;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WorkNotificationListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static WorkNotificationListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  @SuppressWarnings("deprecation")
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(WorkNotificationListViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final WorkNotificationListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WorkNotificationListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
