/*
 * Declares the single method that fills a CSActDetailActivity's injected fields.
 */
package com.obtetec.alateacher.ui.csactivity.detail;

public interface CSActDetailActivity_GeneratedInjector {
  void injectCSActDetailActivity(CSActDetailActivity csActDetailActivity);
}
