/*
 * Supplies the UnionApprovalListViewModel key string as a Dagger Factory. Both get and the static
 * provide call KeyModule.provide and pass the result through checkNotNullFromProvides, which
 * throws if the result is null.
 */
package com.obtetec.alateacher.ui.union.approval;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UnionApprovalListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static UnionApprovalListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory has no state, so create always returns one shared instance.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(UnionApprovalListViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initializes this holder class on first access, so INSTANCE is built lazily and only
   * once.
   */
  private static final class InstanceHolder {
    private static final UnionApprovalListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UnionApprovalListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
