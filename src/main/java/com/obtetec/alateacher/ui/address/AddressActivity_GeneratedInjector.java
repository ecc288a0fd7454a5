/*
 * Declares the one method that supplies the dependencies of an AddressActivity instance.
 */
package com.obtetec.alateacher.ui.address;

public interface AddressActivity_GeneratedInjector {
  void injectAddressActivity(AddressActivity addressActivity);
}
