/*
 * Injects the addressRepo, appRepo and festivalWelfareRepo fields of a ConfirmOrderActivity, each
 * from its own Dagger Provider held since construction. injectMembers draws one object from every
 * provider and assigns it through one static setter per field: address first, then app, then
 * festival. create is a static shortcut for the constructor and takes the same three providers.
 */
package com.obtetec.alateacher.ui.festivalwelfare.detail;

import com.obtetec.alateacher.data.repository.AddressRepo;
import com.obtetec.alateacher.data.repository.AppRepo;
import com.obtetec.alateacher.data.repository.FestivalRepo;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ConfirmOrderActivity_MembersInjector implements MembersInjector<ConfirmOrderActivity> {
  private final Provider<AddressRepo> addressRepoProvider;

  private final Provider<AppRepo> appRepoProvider;

  // This FestivalRepo provider fills the field named festivalWelfareRepo.
  private final Provider<FestivalRepo> festivalWelfareRepoProvider;

  public ConfirmOrderActivity_MembersInjector(Provider<AddressRepo> addressRepoProvider,
      Provider<AppRepo> appRepoProvider, Provider<FestivalRepo> festivalWelfareRepoProvider) {
    this.addressRepoProvider = addressRepoProvider;
    this.appRepoProvider = appRepoProvider;
    this.festivalWelfareRepoProvider = festivalWelfareRepoProvider;
  }

  public static MembersInjector<ConfirmOrderActivity> create(
      Provider<AddressRepo> addressRepoProvider, Provider<AppRepo> appRepoProvider,
      Provider<FestivalRepo> festivalWelfareRepoProvider) {
    return new ConfirmOrderActivity_MembersInjector(addressRepoProvider, appRepoProvider, festivalWelfareRepoProvider);
  }

  @Override
  public void injectMembers(ConfirmOrderActivity instance) {
    // The providers are read one at a time, so a failure in a later get() leaves the earlier
    // fields already set.
    injectAddressRepo(instance, addressRepoProvider.get());
    injectAppRepo(instance, appRepoProvider.get());
    injectFestivalWelfareRepo(instance, festivalWelfareRepoProvider.get());
  }

  public static void injectAddressRepo(ConfirmOrderActivity instance, AddressRepo addressRepo) {
    instance.addressRepo = addressRepo;
  }

  // This is a plain assignment; passing null leaves the field null without error.
  public static void injectAppRepo(ConfirmOrderActivity instance, AppRepo appRepo) {
    instance.appRepo = appRepo;
  }

  public static void injectFestivalWelfareRepo(ConfirmOrderActivity instance,
      FestivalRepo festivalWelfareRepo) {
    instance.festivalWelfareRepo = festivalWelfareRepo;
  }
}
