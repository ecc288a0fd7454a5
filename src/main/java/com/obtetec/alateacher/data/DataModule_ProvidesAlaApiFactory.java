/*
 * Produces the AlaApi from a Retrofit instance: get obtains Retrofit from its provider and
 * providesAlaApi asks DataModule to build the API from it. The repository factories in this
 * package receive this AlaApi through their own providers.
 */
package com.obtetec.alateacher.data;

import com.obtetec.alateacher.data.net.api.AlaApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DataModule_ProvidesAlaApiFactory implements Factory<AlaApi> {
  private final Provider<Retrofit> retrofitProvider;

  public DataModule_ProvidesAlaApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AlaApi get() {
    return providesAlaApi(retrofitProvider.get());
  }

  public static DataModule_ProvidesAlaApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new DataModule_ProvidesAlaApiFactory(retrofitProvider);
  }

  public static AlaApi providesAlaApi(Retrofit retrofit) {
    // Throws instead of returning if DataModule yields null.
    return Preconditions.checkNotNullFromProvides(DataModule.INSTANCE.providesAlaApi(retrofit));
  }
}
