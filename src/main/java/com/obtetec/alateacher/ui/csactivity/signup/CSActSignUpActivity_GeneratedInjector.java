/*
 * Declares the single method that fills a CSActSignUpActivity's injected fields.
 */
package com.obtetec.alateacher.ui.csactivity.signup;

public interface CSActSignUpActivity_GeneratedInjector {
  void injectCSActSignUpActivity(CSActSignUpActivity csActSignUpActivity);
}
