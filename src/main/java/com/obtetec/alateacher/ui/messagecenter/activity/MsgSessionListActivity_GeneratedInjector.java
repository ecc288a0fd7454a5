/*
 * Declares one method through which a MsgSessionListActivity receives its injected members.
 */
package com.obtetec.alateacher.ui.messagecenter.activity;

public interface MsgSessionListActivity_GeneratedInjector {
  void injectMsgSessionListActivity(MsgSessionListActivity msgSessionListActivity);
}
