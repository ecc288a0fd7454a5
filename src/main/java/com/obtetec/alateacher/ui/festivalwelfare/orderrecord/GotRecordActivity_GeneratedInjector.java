/*
 * Declares the hook through which Dagger injects dependencies into a GotRecordActivity.
 */
package com.obtetec.alateacher.ui.festivalwelfare.orderrecord;

public interface GotRecordActivity_GeneratedInjector {
  void injectGotRecordActivity(GotRecordActivity gotRecordActivity);
}
