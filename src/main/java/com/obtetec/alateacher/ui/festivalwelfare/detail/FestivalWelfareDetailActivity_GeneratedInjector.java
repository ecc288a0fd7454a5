/*
 * Declares one method that takes a FestivalWelfareDetailActivity to inject its fields.
 */
package com.obtetec.alateacher.ui.festivalwelfare.detail;

public interface FestivalWelfareDetailActivity_GeneratedInjector {
  void injectFestivalWelfareDetailActivity(FestivalWelfareDetailActivity festivalWelfareDetailActivity);
}
