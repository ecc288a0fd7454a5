/*
 * Declares the hook through which Dagger injects dependencies into a FestivalWelfareListActivity.
 */
package com.obtetec.alateacher.ui.festivalwelfare.list;

public interface FestivalWelfareListActivity_GeneratedInjector {
  void injectFestivalWelfareListActivity(FestivalWelfareListActivity festivalWelfareListActivity);
}
