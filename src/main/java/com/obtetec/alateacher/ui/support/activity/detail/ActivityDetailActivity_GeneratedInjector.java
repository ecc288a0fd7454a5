/*
 * Declares the hook a Hilt component calls to inject an ActivityDetailActivity.
 */
package com.obtetec.alateacher.ui.support.activity.detail;

public interface ActivityDetailActivity_GeneratedInjector {
  void injectActivityDetailActivity(ActivityDetailActivity activityDetailActivity);
}
