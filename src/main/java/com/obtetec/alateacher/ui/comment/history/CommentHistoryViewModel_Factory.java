/*
 * Builds CommentHistoryViewModel instances; get asks the stored provider for a CommentRepo on each
 * call, create wraps a provider in a new factory, and newInstance builds the view model from a
 * repository already in hand.
 */
package com.obtetec.alateacher.ui.comment.history;

import com.obtetec.alateacher.data.repository.CommentRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommentHistoryViewModel_Factory implements Factory<CommentHistoryViewModel> {
  private final Provider<CommentRepo> commentRepoProvider;

  public CommentHistoryViewModel_Factory(Provider<CommentRepo> commentRepoProvider) {
    this.commentRepoProvider = commentRepoProvider;
  }

  @Override
  public CommentHistoryViewModel get() {
    // The repository is taken from the provider at get time, not when the factory is created.
    return newInstance(commentRepoProvider.get());
  }

  public static CommentHistoryViewModel_Factory create(
      Provider<CommentRepo> commentRepoProvider) {
    return new CommentHistoryViewModel_Factory(commentRepoProvider);
  }

  public static CommentHistoryViewModel newInstance(CommentRepo commentRepo) {
    return new CommentHistoryViewModel(commentRepo);
  }
}
