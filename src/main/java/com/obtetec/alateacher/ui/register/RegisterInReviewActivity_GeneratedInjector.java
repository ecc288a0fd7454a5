/*
 * Declares the one method an injection component uses to supply a RegisterInReviewActivity's
 * dependencies.
 */
package com.obtetec.alateacher.ui.register;

public interface RegisterInReviewActivity_GeneratedInjector {
  void injectRegisterInReviewActivity(RegisterInReviewActivity registerInReviewActivity);
}
