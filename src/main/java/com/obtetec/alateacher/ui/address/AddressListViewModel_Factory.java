/*
 * Builds AddressListViewModel instances; get asks the stored provider for an AddressRepo on each
 * call, create wraps a provider in a new factory, and newInstance builds the view model from a
 * repository the caller already holds.
 */
package com.obtetec.alateacher.ui.address;

import com.obtetec.alateacher.data.repository.AddressRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddressListViewModel_Factory implements Factory<AddressListViewModel> {
  private final Provider<AddressRepo> addressRepoProvider;

  public AddressListViewModel_Factory(Provider<AddressRepo> addressRepoProvider) {
    this.addressRepoProvider = addressRepoProvider;
  }

  @Override
  public AddressListViewModel get() {
    // The provider is asked for a repository at get time, not when the factory is built.
    return newInstance(addressRepoProvider.get());
  }

  public static AddressListViewModel_Factory create(Provider<AddressRepo> addressRepoProvider) {
    return new AddressListViewModel_Factory(addressRepoProvider);
  }

  public static AddressListViewModel newInstance(AddressRepo addressRepo) {
    return new AddressListViewModel(addressRepo);
  }
}
