/*
 * Declares the method through which the dependency graph fills UnionLotteryActivity's injected
 * fields.
 */
package com.obtetec.alateacher.ui.unionlottery.detail;

public interface UnionLotteryActivity_GeneratedInjector {
  void injectUnionLotteryActivity(UnionLotteryActivity unionLotteryActivity);
}
