/*
 * Fills the unionRepo field of a UnionApprovalListActivity after the activity already exists.
 * injectMembers fetches a UnionRepo from the stored provider and passes it to the static
 * injectUnionRepo, which assigns the field.
 */
package com.obtetec.alateacher.ui.union.approval;

import com.obtetec.alateacher.data.repository.UnionRepo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UnionApprovalListActivity_MembersInjector implements MembersInjector<UnionApprovalListActivity> {
  private final Provider<UnionRepo> unionRepoProvider;

  public UnionApprovalListActivity_MembersInjector(Provider<UnionRepo> unionRepoProvider) {
    this.unionRepoProvider = unionRepoProvider;
  }

  public static MembersInjector<UnionApprovalListActivity> create(
      Provider<UnionRepo> unionRepoProvider) {
    return new UnionApprovalListActivity_MembersInjector(unionRepoProvider);
  }

  @Override
  public void injectMembers(UnionApprovalListActivity instance) {
    // The provider is asked again on every injection, so each activity instance gets whatever
    // UnionRepo the binding yields at that moment.
    injectUnionRepo(instance, unionRepoProvider.get());
  }

  public static void injectUnionRepo(UnionApprovalListActivity instance, UnionRepo unionRepo) {
    // This is a direct field write, so unionRepo must not be private in UnionApprovalListActivity.
    instance.unionRepo = unionRepo;
  }
}
