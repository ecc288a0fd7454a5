/*
 * Declares the one method that supplies the dependencies of a LeaveCommentActivity instance.
 */
package com.obtetec.alateacher.ui.comment;

public interface LeaveCommentActivity_GeneratedInjector {
  void injectLeaveCommentActivity(LeaveCommentActivity leaveCommentActivity);
}
