/*
 * Declares the one method a component implements to inject a TeachWindowListActivity.
 */
package com.obtetec.alateacher.ui.teachwindow;

public interface TeachWindowListActivity_GeneratedInjector {
  void injectTeachWindowListActivity(TeachWindowListActivity teachWindowListActivity);
}
