/*
 * Declares the single method that fills a CSActEvaluationActivity's injected fields.
 */
package com.obtetec.alateacher.ui.csactivity.detail;

public interface CSActEvaluationActivity_GeneratedInjector {
  void injectCSActEvaluationActivity(CSActEvaluationActivity csActEvaluationActivity);
}
