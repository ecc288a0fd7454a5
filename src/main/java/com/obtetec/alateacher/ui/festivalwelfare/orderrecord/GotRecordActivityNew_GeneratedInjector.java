/*
 * Declares the hook through which Dagger injects dependencies into a GotRecordActivityNew.
 */
package com.obtetec.alateacher.ui.festivalwelfare.orderrecord;

public interface GotRecordActivityNew_GeneratedInjector {
  void injectGotRecordActivityNew(GotRecordActivityNew gotRecordActivityNew);
}
