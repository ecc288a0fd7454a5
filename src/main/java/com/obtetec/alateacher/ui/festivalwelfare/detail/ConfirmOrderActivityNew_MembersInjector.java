/*
 * Fills three fields of a ConfirmOrderActivityNew, namely addressRepo, appRepo and
 * festivalWelfareRepo, each from its own Dagger Provider. The providers are stored at
 * construction. injectMembers asks each provider for an instance and hands it to a matching static
 * setter, in the order address, app, festival. The static setters can also be called directly to
 * assign a repository without a provider.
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
public final class ConfirmOrderActivityNew_MembersInjector implements MembersInjector<ConfirmOrderActivityNew> {
  private final Provider<AddressRepo> addressRepoProvider;

  private final Provider<AppRepo> appRepoProvider;

  // This provider is typed FestivalRepo but named for the festivalWelfareRepo field it fills.
  private final Provider<FestivalRepo> festivalWelfareRepoProvider;

  public ConfirmOrderActivityNew_MembersInjector(Provider<AddressRepo> addressRepoProvider,
      Provider<AppRepo> appRepoProvider, Provider<FestivalRepo> festivalWelfareRepoProvider) {
    this.addressRepoProvider = addressRepoProvider;
    this.appRepoProvider = appRepoProvider;
    this.festivalWelfareRepoProvider = festivalWelfareRepoProvider;
  }

  public static MembersInjector<ConfirmOrderActivityNew> create(
      Provider<AddressRepo> addressRepoProvider, Provider<AppRepo> appRepoProvider,
      Provider<FestivalRepo> festivalWelfareRepoProvider) {
    return new ConfirmOrderActivityNew_MembersInjector(addressRepoProvider, appRepoProvider, festivalWelfareRepoProvider);
  }

  @Override
  public void injectMembers(ConfirmOrderActivityNew instance) {
    // If one provider's get() throws, the fields after it stay unset while the earlier ones are
    // already assigned.
    injectAddressRepo(instance, addressRepoProvider.get());
    injectAppRepo(instance, appRepoProvider.get());
    injectFestivalWelfareRepo(instance, festivalWelfareRepoProvider.get());
  }

  // The setter writes the field directly from another class, so that field cannot be private.
  public static void injectAddressRepo(ConfirmOrderActivityNew instance, AddressRepo addressRepo) {
    instance.addressRepo = addressRepo;
  }

  public static void injectAppRepo(ConfirmOrderActivityNew instance, AppRepo appRepo) {
    instance.appRepo = appRepo;
  }

  public static void injectFestivalWelfareRepo(ConfirmOrderActivityNew instance,
      FestivalRepo festivalWelfareRepo) {
    instance.festivalWelfareRepo = festivalWelfareRepo;
  }
}
