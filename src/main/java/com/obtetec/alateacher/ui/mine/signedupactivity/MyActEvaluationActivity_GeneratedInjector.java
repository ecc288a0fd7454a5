/*
 * Declares the hook through which MyActEvaluationActivity receives its injected fields.
 */
package com.obtetec.alateacher.ui.mine.signedupactivity;

public interface MyActEvaluationActivity_GeneratedInjector {
  void injectMyActEvaluationActivity(MyActEvaluationActivity myActEvaluationActivity);
}
