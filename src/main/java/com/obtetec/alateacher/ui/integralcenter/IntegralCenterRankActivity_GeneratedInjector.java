/*
 * Declares the one method that injects members into an IntegralCenterRankActivity.
 */
package com.obtetec.alateacher.ui.integralcenter;

public interface IntegralCenterRankActivity_GeneratedInjector {
  void injectIntegralCenterRankActivity(IntegralCenterRankActivity integralCenterRankActivity);
}
