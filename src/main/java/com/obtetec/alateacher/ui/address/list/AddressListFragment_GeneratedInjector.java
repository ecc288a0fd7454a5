/*
 * Declares the one method that supplies the dependencies of an AddressListFragment instance.
 */
package com.obtetec.alateacher.ui.address.list;

public interface AddressListFragment_GeneratedInjector {
  void injectAddressListFragment(AddressListFragment addressListFragment);
}
