/*
 * Turns FestivalWelfareListViewModel_HiltModules.KeyModule.provide into a Dagger Factory of
 * String. It uses one shared stateless instance and fails if the module returns null.
 */
package com.obtetec.alateacher.ui.festivalwelfare.list;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FestivalWelfareListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FestivalWelfareListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(FestivalWelfareListViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Created on first access to InstanceHolder from create; JVM class initialization ensures only
     * one instance exists.
     */
    private static final FestivalWelfareListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FestivalWelfareListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
