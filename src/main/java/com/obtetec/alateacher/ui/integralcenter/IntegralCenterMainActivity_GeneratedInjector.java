/*
 * Declares the one method that injects members into an IntegralCenterMainActivity.
 */
package com.obtetec.alateacher.ui.integralcenter;

public interface IntegralCenterMainActivity_GeneratedInjector {
  void injectIntegralCenterMainActivity(IntegralCenterMainActivity integralCenterMainActivity);
}
