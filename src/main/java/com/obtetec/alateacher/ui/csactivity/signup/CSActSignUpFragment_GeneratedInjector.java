/*
 * Declares the single method that fills a CSActSignUpFragment's injected fields.
 */
package com.obtetec.alateacher.ui.csactivity.signup;

public interface CSActSignUpFragment_GeneratedInjector {
  void injectCSActSignUpFragment(CSActSignUpFragment csActSignUpFragment);
}
