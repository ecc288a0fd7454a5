/*
 * Declares the hook a Hilt component calls to inject an ActivityListActivity.
 */
package com.obtetec.alateacher.ui.support.activity.list;

public interface ActivityListActivity_GeneratedInjector {
  void injectActivityListActivity(ActivityListActivity activityListActivity);
}
