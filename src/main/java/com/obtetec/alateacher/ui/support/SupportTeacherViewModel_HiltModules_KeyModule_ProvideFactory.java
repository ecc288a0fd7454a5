/*
 * Exposes the SupportTeacherViewModel key string as a Dagger Factory. get and the static provide
 * both call KeyModule.provide and throw if it yields null. create always returns one shared
 * instance, held in a nested class.
 */
package com.obtetec.alateacher.ui.support;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SupportTeacherViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SupportTeacherViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SupportTeacherViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Holder idiom: class initialization builds the single instance on first use, with no explicit
     * locking.
     */
    private static final SupportTeacherViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SupportTeacherViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
