/*
 * Declares the one method that supplies the dependencies of a CommentHistoryActivity instance.
 */
package com.obtetec.alateacher.ui.comment.history;

public interface CommentHistoryActivity_GeneratedInjector {
  void injectCommentHistoryActivity(CommentHistoryActivity commentHistoryActivity);
}
