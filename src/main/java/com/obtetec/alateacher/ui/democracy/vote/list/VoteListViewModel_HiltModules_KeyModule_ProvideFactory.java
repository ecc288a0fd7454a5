/*
 * Exposes the VoteListViewModel key string as a Dagger Factory<String>. create hands out the one
 * instance stored in InstanceHolder. Both get and the static provide return the string from
 * KeyModule.provide after a null check.
 */
package com.obtetec.alateacher.ui.democracy.vote.list;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class VoteListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static VoteListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(VoteListViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * This field is initialized on first access to InstanceHolder, so it is created lazily and
     * only once.
     */
    private static final VoteListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VoteListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
