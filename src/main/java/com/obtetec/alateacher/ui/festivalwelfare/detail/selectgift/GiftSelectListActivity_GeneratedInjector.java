/*
 * Declares the hook through which Dagger injects dependencies into a GiftSelectListActivity.
 */
package com.obtetec.alateacher.ui.festivalwelfare.detail.selectgift;

public interface GiftSelectListActivity_GeneratedInjector {
  void injectGiftSelectListActivity(GiftSelectListActivity giftSelectListActivity);
}
