/*
 * Declares the one method an injection component uses to supply a RegisterStepOneFragment's
 * dependencies.
 */
package com.obtetec.alateacher.ui.register;

public interface RegisterStepOneFragment_GeneratedInjector {
  void injectRegisterStepOneFragment(RegisterStepOneFragment registerStepOneFragment);
}
