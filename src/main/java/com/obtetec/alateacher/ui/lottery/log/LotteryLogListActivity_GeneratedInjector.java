/*
 * Declares the component method that fills a LotteryLogListActivity's injected fields.
 */
package com.obtetec.alateacher.ui.lottery.log;

public interface LotteryLogListActivity_GeneratedInjector {
  void injectLotteryLogListActivity(LotteryLogListActivity lotteryLogListActivity);
}
