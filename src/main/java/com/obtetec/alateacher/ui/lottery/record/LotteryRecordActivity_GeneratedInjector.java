/*
 * Declares the component method that fills a LotteryRecordActivity's injected fields.
 */
package com.obtetec.alateacher.ui.lottery.record;

public interface LotteryRecordActivity_GeneratedInjector {
  void injectLotteryRecordActivity(LotteryRecordActivity lotteryRecordActivity);
}
