/*
 * Declares one method through which a MsgContentListActivity receives its injected members.
 */
package com.obtetec.alateacher.ui.messagecenter.activity;

public interface MsgContentListActivity_GeneratedInjector {
  void injectMsgContentListActivity(MsgContentListActivity msgContentListActivity);
}
