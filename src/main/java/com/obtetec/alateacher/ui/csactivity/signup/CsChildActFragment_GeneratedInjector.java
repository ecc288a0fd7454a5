/*
 * Declares the single method that fills a CsChildActFragment's injected fields.
 */
package com.obtetec.alateacher.ui.csactivity.signup;

public interface CsChildActFragment_GeneratedInjector {
  void injectCsChildActFragment(CsChildActFragment csChildActFragment);
}
