/*
 * Builds UnionApprovalListViewModel instances for Dagger from a UnionRepo. Each get asks the
 * stored provider for a repo and hands it to newInstance, which calls the view model constructor
 * directly.
 */
package com.obtetec.alateacher.ui.union.approval;

import com.obtetec.alateacher.data.repository.UnionRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UnionApprovalListViewModel_Factory implements Factory<UnionApprovalListViewModel> {
  private final Provider<UnionRepo> unionRepoProvider;

  public UnionApprovalListViewModel_Factory(Provider<UnionRepo> unionRepoProvider) {
    this.unionRepoProvider = unionRepoProvider;
  }

  @Override
  public UnionApprovalListViewModel get() {
    // Every call creates a new view model, and this factory caches nothing.
    return newInstance(unionRepoProvider.get());
  }

  public static UnionApprovalListViewModel_Factory create(Provider<UnionRepo> unionRepoProvider) {
    return new UnionApprovalListViewModel_Factory(unionRepoProvider);
  }

  /**
   * The static path lets callers that already hold a UnionRepo build the view model without a
   * provider.
   */
  public static UnionApprovalListViewModel newInstance(UnionRepo unionRepo) {
    return new UnionApprovalListViewModel(unionRepo);
  }
}
