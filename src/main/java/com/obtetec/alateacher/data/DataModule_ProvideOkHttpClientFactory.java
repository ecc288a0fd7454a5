/*
 * Builds the OkHttpClient for dependency injection from two interceptors. create() wraps one
 * provider for each interceptor. get() pulls one of each per call and hands both to the static
 * provideOkHttpClient, which delegates to the DataModule object and rejects a null result.
 */
package com.obtetec.alateacher.data;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Dagger factory for the OkHttpClient. It holds no instance, so each get() resolves both
 * interceptors and calls the module again.
 */
public final class DataModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  /**
   * This is typed as a plain Interceptor, so the binding it resolves is whichever Interceptor the
   * component offers, namely the one DataModule provides as the param interceptor.
   */
  private final Provider<Interceptor> paramInterceptorProvider;

  public DataModule_ProvideOkHttpClientFactory(
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<Interceptor> paramInterceptorProvider) {
    this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
    this.paramInterceptorProvider = paramInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // The logging interceptor is resolved before the param interceptor, and the arguments keep the
    // module's order: logging first, then param.
    return provideOkHttpClient(httpLoggingInterceptorProvider.get(), paramInterceptorProvider.get());
  }

  public static DataModule_ProvideOkHttpClientFactory create(
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<Interceptor> paramInterceptorProvider) {
    return new DataModule_ProvideOkHttpClientFactory(httpLoggingInterceptorProvider, paramInterceptorProvider);
  }

  public static OkHttpClient provideOkHttpClient(HttpLoggingInterceptor httpLoggingInterceptor,
      Interceptor paramInterceptor) {
    // This is usable without a factory when both interceptors are already held.
    // checkNotNullFromProvides throws if the module returns null.
    return Preconditions.checkNotNullFromProvides(DataModule.INSTANCE.provideOkHttpClient(httpLoggingInterceptor, paramInterceptor));
  }
}
