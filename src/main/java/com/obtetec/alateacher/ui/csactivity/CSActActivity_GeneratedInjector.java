/*
 * Declares the hook that a Hilt component implements to inject a CSActActivity.
 */
package com.obtetec.alateacher.ui.csactivity;

public interface CSActActivity_GeneratedInjector {
  void injectCSActActivity(CSActActivity cSActActivity);
}
