package com.obtetec.alateacher.data;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.Interceptor;

/**
 * Dagger factory for the interceptor that adds the Content-type and token headers. It takes no
 * dependencies and holds no instance, so each get() calls the module again.
 */
public final class DataModule_ProvideParamInterceptorFactory implements Factory<Interceptor> {
  @Override
  public Interceptor get() {
    return provideParamInterceptor();
  }

  public static DataModule_ProvideParamInterceptorFactory create() {
    return new DataModule_ProvideParamInterceptorFactory();
  }

  /**
   * A null result from the module throws NullPointerException instead of being returned.
   */
  public static Interceptor provideParamInterceptor() {
    return Preconditions.checkNotNullFromProvides(DataModule.INSTANCE.provideParamInterceptor());
  }
}
