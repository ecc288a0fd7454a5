/*
 * Declares the one method that injects members into an IntegralRankListFragment.
 */
package com.obtetec.alateacher.ui.integralcenter.list;

public interface IntegralRankListFragment_GeneratedInjector {
  void injectIntegralRankListFragment(IntegralRankListFragment integralRankListFragment);
}
