/*
 * Declares the hook through which CollectActivity receives its injected dependencies.
 */
package com.obtetec.alateacher.ui.mine.collect;

public interface CollectActivity_GeneratedInjector {
  void injectCollectActivity(CollectActivity collectActivity);
}
