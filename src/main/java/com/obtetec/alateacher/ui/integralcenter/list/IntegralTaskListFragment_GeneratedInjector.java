/*
 * Declares the one method that injects members into an IntegralTaskListFragment.
 */
package com.obtetec.alateacher.ui.integralcenter.list;

public interface IntegralTaskListFragment_GeneratedInjector {
  void injectIntegralTaskListFragment(IntegralTaskListFragment integralTaskListFragment);
}
