/*
 * Declares the component method that fills a LoginActivity's injected fields.
 */
package com.obtetec.alateacher.ui.login;

public interface LoginActivity_GeneratedInjector {
  void injectLoginActivity(LoginActivity loginActivity);
}
