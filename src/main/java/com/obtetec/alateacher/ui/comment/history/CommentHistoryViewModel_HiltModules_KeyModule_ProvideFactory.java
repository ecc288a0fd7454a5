/*
 * Exposes the KeyModule class-name string as a Factory; create returns one shared instance built
 * on first use through InstanceHolder, and both get and provide delegate to KeyModule.provide.
 */
package com.obtetec.alateacher.ui.comment.history;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommentHistoryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CommentHistoryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, so this never hands out a
    // null key.
    return Preconditions.checkNotNullFromProvides(CommentHistoryViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CommentHistoryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CommentHistoryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
