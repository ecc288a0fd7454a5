/*
 * Supplies Retrofit to dependency injection: create() wraps an OkHttpClient provider, and get()
 * draws a client per call and passes it to the static providesRetrofit, which delegates to the
 * DataModule object.
 */
package com.obtetec.alateacher.data;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * Dagger factory for Retrofit. It holds no instance, so each get() resolves the OkHttpClient and
 * calls the module again.
 */
public final class DataModule_ProvidesRetrofitFactory implements Factory<Retrofit> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  public DataModule_ProvidesRetrofitFactory(Provider<OkHttpClient> okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // Whether calls share one client depends only on the provider given to the constructor.
    return providesRetrofit(okHttpClientProvider.get());
  }

  public static DataModule_ProvidesRetrofitFactory create(Provider<OkHttpClient> okHttpClientProvider) {
    return new DataModule_ProvidesRetrofitFactory(okHttpClientProvider);
  }

  /**
   * This can be used without a factory when a client is already held. A null from the module
   * throws here instead of being injected.
   */
  public static Retrofit providesRetrofit(OkHttpClient okHttpClient) {
    return Preconditions.checkNotNullFromProvides(DataModule.INSTANCE.providesRetrofit(okHttpClient));
  }
}
