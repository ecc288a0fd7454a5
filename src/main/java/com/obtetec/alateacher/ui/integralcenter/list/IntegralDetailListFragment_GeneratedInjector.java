/*
 * Declares the one method that injects members into an IntegralDetailListFragment.
 */
package com.obtetec.alateacher.ui.integralcenter.list;

public interface IntegralDetailListFragment_GeneratedInjector {
  void injectIntegralDetailListFragment(IntegralDetailListFragment integralDetailListFragment);
}
