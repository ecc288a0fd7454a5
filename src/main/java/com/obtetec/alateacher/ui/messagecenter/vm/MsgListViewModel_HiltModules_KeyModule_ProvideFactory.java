/*
 * Supplies the view-model key string from KeyModule.provide as a Dagger Factory. A single shared
 * instance is created lazily through InstanceHolder and returned by create, and get and provide
 * both return the module's string after Preconditions rejects a null.
 */
package com.obtetec.alateacher.ui.messagecenter.vm;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MsgListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MsgListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MsgListViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final MsgListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MsgListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
