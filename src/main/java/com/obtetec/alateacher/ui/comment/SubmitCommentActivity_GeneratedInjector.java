/*
 * Declares the hook that a Hilt component implements to inject a SubmitCommentActivity.
 */
package com.obtetec.alateacher.ui.comment;

public interface SubmitCommentActivity_GeneratedInjector {
  void injectSubmitCommentActivity(SubmitCommentActivity submitCommentActivity);
}
