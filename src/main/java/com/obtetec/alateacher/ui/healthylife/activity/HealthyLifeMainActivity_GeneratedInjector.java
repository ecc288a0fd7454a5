/*
 * Declares the one method that injects members into a HealthyLifeMainActivity.
 */
package com.obtetec.alateacher.ui.healthylife.activity;

public interface HealthyLifeMainActivity_GeneratedInjector {
  void injectHealthyLifeMainActivity(HealthyLifeMainActivity healthyLifeMainActivity);
}
