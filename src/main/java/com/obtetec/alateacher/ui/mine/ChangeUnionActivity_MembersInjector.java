/*
 * Fills the unionRepo field of a ChangeUnionActivity from a Dagger Provider of UnionRepo. create
 * builds an injector around the provider, and injectMembers asks it for a repository once per call
 * and hands it to the static setter, which writes the field.
 */
package com.obtetec.alateacher.ui.mine;

import com.obtetec.alateacher.data.repository.UnionRepo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangeUnionActivity_MembersInjector implements MembersInjector<ChangeUnionActivity> {
  private final Provider<UnionRepo> unionRepoProvider;

  public ChangeUnionActivity_MembersInjector(Provider<UnionRepo> unionRepoProvider) {
    this.unionRepoProvider = unionRepoProvider;
  }

  public static MembersInjector<ChangeUnionActivity> create(
      Provider<UnionRepo> unionRepoProvider) {
    return new ChangeUnionActivity_MembersInjector(unionRepoProvider);
  }

  @Override
  public void injectMembers(ChangeUnionActivity instance) {
    injectUnionRepo(instance, unionRepoProvider.get());
  }

  public static void injectUnionRepo(ChangeUnionActivity instance, UnionRepo unionRepo) {
    // Plain field write; the field must stay non-private for this assignment to compile.
    instance.unionRepo = unionRepo;
  }
}
