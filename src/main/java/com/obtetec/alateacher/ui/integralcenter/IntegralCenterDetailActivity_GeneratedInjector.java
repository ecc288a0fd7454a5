/*
 * Declares the one method that injects members into an IntegralCenterDetailActivity.
 */
package com.obtetec.alateacher.ui.integralcenter;

public interface IntegralCenterDetailActivity_GeneratedInjector {
  void injectIntegralCenterDetailActivity(IntegralCenterDetailActivity integralCenterDetailActivity);
}
