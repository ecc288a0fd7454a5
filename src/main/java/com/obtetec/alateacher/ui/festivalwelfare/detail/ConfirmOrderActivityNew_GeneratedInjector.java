/*
 * Declares one method that takes a ConfirmOrderActivityNew to inject its fields.
 */
package com.obtetec.alateacher.ui.festivalwelfare.detail;

public interface ConfirmOrderActivityNew_GeneratedInjector {
  void injectConfirmOrderActivityNew(ConfirmOrderActivityNew confirmOrderActivityNew);
}
