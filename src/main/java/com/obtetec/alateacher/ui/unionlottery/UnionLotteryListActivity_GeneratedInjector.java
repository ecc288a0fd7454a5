/*
 * Declares the method through which the dependency graph fills UnionLotteryListActivity's injected
 * fields.
 */
package com.obtetec.alateacher.ui.unionlottery;

public interface UnionLotteryListActivity_GeneratedInjector {
  void injectUnionLotteryListActivity(UnionLotteryListActivity unionLotteryListActivity);
}
