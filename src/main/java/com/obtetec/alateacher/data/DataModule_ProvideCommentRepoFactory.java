/*
 * Supplies CommentRepo to dependency injection: create() wraps an AlaApi provider, and get() draws
 * one AlaApi per call and passes it to the static provideCommentRepo, which delegates to the
 * DataModule object.
 */
package com.obtetec.alateacher.data;

import com.obtetec.alateacher.data.net.api.AlaApi;
import com.obtetec.alateacher.data.repository.CommentRepo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for CommentRepo. It holds no instance, so each get() resolves AlaApi and calls the
 * module again.
 */
public final class DataModule_ProvideCommentRepoFactory implements Factory<CommentRepo> {
  private final Provider<AlaApi> alaApiProvider;

  public DataModule_ProvideCommentRepoFactory(Provider<AlaApi> alaApiProvider) {
    this.alaApiProvider = alaApiProvider;
  }

  @Override
  public CommentRepo get() {
    return provideCommentRepo(alaApiProvider.get());
  }

  public static DataModule_ProvideCommentRepoFactory create(Provider<AlaApi> alaApiProvider) {
    return new DataModule_ProvideCommentRepoFactory(alaApiProvider);
  }

  /**
   * This can be called without a factory when an AlaApi is already at hand.
   * checkNotNullFromProvides throws if the module returns null, so a null repo never reaches an
   * injection site.
   */
  public static CommentRepo provideCommentRepo(AlaApi alaApi) {
    return Preconditions.checkNotNullFromProvides(DataModule.INSTANCE.provideCommentRepo(alaApi));
  }
}
