/*
 * Declares the single method that fills a CSActActivity's injected fields.
 */
package com.obtetec.alateacher.ui.csactivity.list;

public interface CSActActivity_GeneratedInjector {
  void injectCSActActivity(CSActActivity csActActivity);
}
