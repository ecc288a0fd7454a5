/*
 * Declares one method through which a ChangeUnionActivity receives its injected members.
 */
package com.obtetec.alateacher.ui.mine;

public interface ChangeUnionActivity_GeneratedInjector {
  void injectChangeUnionActivity(ChangeUnionActivity changeUnionActivity);
}
