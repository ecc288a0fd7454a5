/*
 * Declares the component method that fills a LotteryActivity's injected fields.
 */
package com.obtetec.alateacher.ui.lottery;

public interface LotteryActivity_GeneratedInjector {
  void injectLotteryActivity(LotteryActivity lotteryActivity);
}
