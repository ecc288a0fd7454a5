/*
 * Exposes KeyModule.provide as a Dagger Factory of String. One stateless shared instance serves
 * all callers, and a null from the module method is rejected.
 */
package com.obtetec.alateacher.ui.festivalwelfare.detail.selectgift;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GiftByCategoryListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static GiftByCategoryListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(GiftByCategoryListViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder idiom: the single instance is created when create first touches this class, and JVM
   * class initialization makes that thread-safe.
   */
  private static final class InstanceHolder {
    private static final GiftByCategoryListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GiftByCategoryListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
