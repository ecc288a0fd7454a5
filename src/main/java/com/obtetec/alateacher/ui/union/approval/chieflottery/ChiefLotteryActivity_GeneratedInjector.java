/*
 * Declares the one method a component implements to inject a ChiefLotteryActivity.
 */
package com.obtetec.alateacher.ui.union.approval.chieflottery;

public interface ChiefLotteryActivity_GeneratedInjector {
  void injectChiefLotteryActivity(ChiefLotteryActivity chiefLotteryActivity);
}
