/*
 * Supplies the TbStudyViewModel key string as a Dagger Factory. Both get and the static provide
 * call KeyModule.provide and pass the result through checkNotNullFromProvides, which throws if the
 * string is null.
 */
package com.obtetec.alateacher.ui.tbstudy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TbStudyViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TbStudyViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory holds no state, so create returns one shared instance.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(TbStudyViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initializes this nested class on first access, so INSTANCE is built lazily and only
   * once.
   */
  private static final class InstanceHolder {
    private static final TbStudyViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TbStudyViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
