/*
 * Supplies the LotteryRecordViewModel key string to Dagger as a Factory<String>. create returns
 * one shared instance, and both get and the static provide call KeyModule.provide and pass its
 * result through a null check.
 */
package com.obtetec.alateacher.ui.lottery.record;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class LotteryRecordViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LotteryRecordViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the provides method returns null, so a null key never
    // reaches the set.
    return Preconditions.checkNotNullFromProvides(LotteryRecordViewModel_HiltModules.KeyModule.provide());
  }

  // The holder class delays building the single instance until create first reads INSTANCE, and
  // Java class initialization makes that step thread-safe.
  private static final class InstanceHolder {
    private static final LotteryRecordViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LotteryRecordViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
