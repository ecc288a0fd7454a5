/*
 * Supplies MsgCenterRepo to dependency injection: create() wraps an AlaApi provider, and get()
 * draws one AlaApi per call and passes it to the static provideMsgCenterRepo, which delegates to
 * the DataModule object.
 */
package com.obtetec.alateacher.data;

import com.obtetec.alateacher.data.net.api.AlaApi;
import com.obtetec.alateacher.data.repository.MsgCenterRepo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for MsgCenterRepo. It holds no instance, so each get() resolves AlaApi and calls the
 * module again.
 */
public final class DataModule_ProvideMsgCenterRepoFactory implements Factory<MsgCenterRepo> {
  private final Provider<AlaApi> alaApiProvider;

  public DataModule_ProvideMsgCenterRepoFactory(Provider<AlaApi> alaApiProvider) {
    this.alaApiProvider = alaApiProvider;
  }

  @Override
  public MsgCenterRepo get() {
    return provideMsgCenterRepo(alaApiProvider.get());
  }

  public static DataModule_ProvideMsgCenterRepoFactory create(Provider<AlaApi> alaApiProvider) {
    return new DataModule_ProvideMsgCenterRepoFactory(alaApiProvider);
  }

  /**
   * This can be called without a factory when an AlaApi is already at hand.
   * checkNotNullFromProvides throws if the module returns null, so a null repo never reaches an
   * injection site.
   */
  public static MsgCenterRepo provideMsgCenterRepo(AlaApi alaApi) {
    return Preconditions.checkNotNullFromProvides(DataModule.INSTANCE.provideMsgCenterRepo(alaApi));
  }
}
