/*
 * Declares the method through which the dependency graph fills WorkNotificationListActivity's
 * injected fields.
 */
package com.obtetec.alateacher.ui.union.worknotification;

public interface WorkNotificationListActivity_GeneratedInjector {
  void injectWorkNotificationListActivity(WorkNotificationListActivity workNotificationListActivity);
}
