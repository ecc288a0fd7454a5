/*
 * Declares the hook through which Dagger injects dependencies into a GiftSearchListActivity.
 */
package com.obtetec.alateacher.ui.festivalwelfare.detail.selectgift;

public interface GiftSearchListActivity_GeneratedInjector {
  void injectGiftSearchListActivity(GiftSearchListActivity giftSearchListActivity);
}
