/*
 * Fills the commentRepo field of SubmitCommentActivity from a Provider. injectMembers asks the
 * provider for a CommentRepo on each call and passes it to the static injectCommentRepo, which
 * does the plain field write.
 */
package com.obtetec.alateacher.ui.comment;

import com.obtetec.alateacher.data.repository.CommentRepo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubmitCommentActivity_MembersInjector implements MembersInjector<SubmitCommentActivity> {
  private final Provider<CommentRepo> commentRepoProvider;

  public SubmitCommentActivity_MembersInjector(Provider<CommentRepo> commentRepoProvider) {
    this.commentRepoProvider = commentRepoProvider;
  }

  public static MembersInjector<SubmitCommentActivity> create(
      Provider<CommentRepo> commentRepoProvider) {
    return new SubmitCommentActivity_MembersInjector(commentRepoProvider);
  }

  @Override
  public void injectMembers(SubmitCommentActivity instance) {
    injectCommentRepo(instance, commentRepoProvider.get());
  }

  /**
   * Writes the field directly, so commentRepo must be reachable from this package and stays unset
   * until injection runs.
   */
  public static void injectCommentRepo(SubmitCommentActivity instance, CommentRepo commentRepo) {
    instance.commentRepo = commentRepo;
  }
}
