/*
 * Supplies the VoteDetailViewModel key string to Dagger. create returns the one instance held in
 * InstanceHolder. get delegates to the static provide, which reads KeyModule.provide and rejects a
 * null return.
 */
package com.obtetec.alateacher.ui.democracy.vote.detail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class VoteDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static VoteDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the @Provides method returns null.
    return Preconditions.checkNotNullFromProvides(VoteDetailViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final VoteDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VoteDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
