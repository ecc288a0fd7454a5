/*
 * Declares the single method that fills a ModifyChildActInfoActivity's injected fields.
 */
package com.obtetec.alateacher.ui.csactivity.detail;

public interface ModifyChildActInfoActivity_GeneratedInjector {
  void injectModifyChildActInfoActivity(ModifyChildActInfoActivity modifyChildActInfoActivity);
}
