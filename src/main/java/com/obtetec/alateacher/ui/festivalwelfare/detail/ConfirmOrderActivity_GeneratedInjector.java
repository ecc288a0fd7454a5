/*
 * Declares one method that takes a ConfirmOrderActivity to inject its fields.
 */
package com.obtetec.alateacher.ui.festivalwelfare.detail;

public interface ConfirmOrderActivity_GeneratedInjector {
  void injectConfirmOrderActivity(ConfirmOrderActivity confirmOrderActivity);
}
