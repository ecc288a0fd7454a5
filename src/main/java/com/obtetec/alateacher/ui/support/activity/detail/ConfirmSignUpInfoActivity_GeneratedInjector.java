/*
 * Declares the hook a Hilt component calls to inject a ConfirmSignUpInfoActivity.
 */
package com.obtetec.alateacher.ui.support.activity.detail;

public interface ConfirmSignUpInfoActivity_GeneratedInjector {
  void injectConfirmSignUpInfoActivity(ConfirmSignUpInfoActivity confirmSignUpInfoActivity);
}
