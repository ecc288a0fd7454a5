/*
 * Declares the single method that fills a CSActAskForLeaveActivity's injected fields.
 */
package com.obtetec.alateacher.ui.csactivity.detail;

public interface CSActAskForLeaveActivity_GeneratedInjector {
  void injectCSActAskForLeaveActivity(CSActAskForLeaveActivity csActAskForLeaveActivity);
}
