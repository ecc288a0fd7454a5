/*
 * Declares one method through which a MineActivity receives its injected members.
 */
package com.obtetec.alateacher.ui.mine;

public interface MineActivity_GeneratedInjector {
  void injectMineActivity(MineActivity mineActivity);
}
