/*
 * Declares the component method that fills a MainActivity's injected fields.
 */
package com.obtetec.alateacher.ui.main;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
