/*
 * Fills the commentRepo field of a LeaveCommentActivity: injectMembers asks the stored provider
 * for a CommentRepo on each call and hands it to the static injectCommentRepo, which assigns the
 * field.
 */
package com.obtetec.alateacher.ui.comment;

import com.obtetec.alateacher.data.repository.CommentRepo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LeaveCommentActivity_MembersInjector implements MembersInjector<LeaveCommentActivity> {
  private final Provider<CommentRepo> commentRepoProvider;

  public LeaveCommentActivity_MembersInjector(Provider<CommentRepo> commentRepoProvider) {
    this.commentRepoProvider = commentRepoProvider;
  }

  public static MembersInjector<LeaveCommentActivity> create(
      Provider<CommentRepo> commentRepoProvider) {
    return new LeaveCommentActivity_MembersInjector(commentRepoProvider);
  }

  @Override
  public void injectMembers(LeaveCommentActivity instance) {
    injectCommentRepo(instance, commentRepoProvider.get());
  }

  public static void injectCommentRepo(LeaveCommentActivity instance, CommentRepo commentRepo) {
    // Direct assignment means the field must be reachable from this package, and calling injection
    // twice replaces the first repository with the second.
    instance.commentRepo = commentRepo;
  }
}
