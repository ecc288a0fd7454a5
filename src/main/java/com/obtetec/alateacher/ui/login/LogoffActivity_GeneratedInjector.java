/*
 * Declares the component method that fills a LogoffActivity's injected fields.
 */
package com.obtetec.alateacher.ui.login;

public interface LogoffActivity_GeneratedInjector {
  void injectLogoffActivity(LogoffActivity logoffActivity);
}
