/*
 * Declares the hook a Hilt component calls to inject a SupportTeacherActivity.
 */
package com.obtetec.alateacher.ui.support;

public interface SupportTeacherActivity_GeneratedInjector {
  void injectSupportTeacherActivity(SupportTeacherActivity supportTeacherActivity);
}
