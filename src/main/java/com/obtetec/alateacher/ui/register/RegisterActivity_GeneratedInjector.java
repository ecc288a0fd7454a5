/*
 * Declares the one method an injection component uses to supply a RegisterActivity's dependencies.
 */
package com.obtetec.alateacher.ui.register;

public interface RegisterActivity_GeneratedInjector {
  void injectRegisterActivity(RegisterActivity registerActivity);
}
