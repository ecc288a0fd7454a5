/*
 * Declares the one method that supplies the dependencies of an AddFragment instance.
 */
package com.obtetec.alateacher.ui.address;

public interface AddFragment_GeneratedInjector {
  void injectAddFragment(AddFragment addFragment);
}
