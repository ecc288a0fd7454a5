/*
 * Declares the hook through which MyActListActivity receives its injected dependencies.
 */
package com.obtetec.alateacher.ui.mine.signedupactivity;

public interface MyActListActivity_GeneratedInjector {
  void injectMyActListActivity(MyActListActivity myActListActivity);
}
