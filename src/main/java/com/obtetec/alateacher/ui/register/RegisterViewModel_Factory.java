/*
 * Dagger factory for RegisterViewModel, which needs three repositories. The constructor and create
 * only store one provider per repository. Each get call resolves all three providers at that
 * moment and passes the results to newInstance, which builds a new view model. The provider order
 * must line up with newInstance's parameters, because the types differ and each provider feeds
 * exactly one argument.
 */
package com.obtetec.alateacher.ui.register;

import com.obtetec.alateacher.data.repository.CommentRepo;
import com.obtetec.alateacher.data.repository.UnionRepo;
import com.obtetec.alateacher.data.repository.UserRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterViewModel_Factory implements Factory<RegisterViewModel> {
  /**
   * Despite its name, this provider supplies the CommentRepo that becomes newInstance's first
   * argument.
   */
  private final Provider<CommentRepo> commonRepoProvider;

  private final Provider<UnionRepo> unionRepoProvider;

  private final Provider<UserRepo> userRepoProvider;

  public RegisterViewModel_Factory(Provider<CommentRepo> commonRepoProvider,
      Provider<UnionRepo> unionRepoProvider, Provider<UserRepo> userRepoProvider) {
    this.commonRepoProvider = commonRepoProvider;
    this.unionRepoProvider = unionRepoProvider;
    this.userRepoProvider = userRepoProvider;
  }

  @Override
  public RegisterViewModel get() {
    // Java evaluates these arguments left to right, so the CommentRepo provider is queried first
    // and the UserRepo provider last on every call.
    return newInstance(commonRepoProvider.get(), unionRepoProvider.get(), userRepoProvider.get());
  }

  public static RegisterViewModel_Factory create(Provider<CommentRepo> commonRepoProvider,
      Provider<UnionRepo> unionRepoProvider, Provider<UserRepo> userRepoProvider) {
    return new RegisterViewModel_Factory(commonRepoProvider, unionRepoProvider, userRepoProvider);
  }

  /**
   * Argument order follows RegisterViewModel's constructor, with commentRepo first and userRepo
   * last.
   */
  public static RegisterViewModel newInstance(CommentRepo commentRepo, UnionRepo unionRepo,
      UserRepo userRepo) {
    return new RegisterViewModel(commentRepo, unionRepo, userRepo);
  }
}
