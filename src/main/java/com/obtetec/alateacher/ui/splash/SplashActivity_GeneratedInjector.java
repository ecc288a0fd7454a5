/*
 * Declares the hook a Hilt component calls to inject a SplashActivity.
 */
package com.obtetec.alateacher.ui.splash;

public interface SplashActivity_GeneratedInjector {
  void injectSplashActivity(SplashActivity splashActivity);
}
