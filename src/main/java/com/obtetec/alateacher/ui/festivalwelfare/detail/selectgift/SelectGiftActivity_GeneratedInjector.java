/*
 * Declares the hook through which Dagger injects dependencies into a SelectGiftActivity.
 */
package com.obtetec.alateacher.ui.festivalwelfare.detail.selectgift;

public interface SelectGiftActivity_GeneratedInjector {
  void injectSelectGiftActivity(SelectGiftActivity selectGiftActivity);
}
