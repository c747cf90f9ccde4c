/*
 * Dagger factory that supplies an AddressBookSource by passing the ApiProvider from
 * networkProvider to AddressBookModule.provideAddressBook. get resolves the provider on each call
 * and routes through the static provideAddressBook, which throws a NullPointerException if the
 * module returns null.
 */
package ru.mibetec.model.address_book;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.mibetec.base.model.network.ApiProvider;

import javax.inject.Provider;

public final class AddressBookFactory implements Factory<AddressBookSource> {
  private final AddressBookModule module;

  private final Provider<ApiProvider> networkProvider;

  public AddressBookFactory(AddressBookModule module, Provider<ApiProvider> networkProvider) {
    this.module = module;
    this.networkProvider = networkProvider;
  }

  /**
   * Static, so it works with an ApiProvider already in hand and needs no factory instance.
   */
  public static AddressBookSource provideAddressBook(AddressBookModule module,
      ApiProvider network) {
    return Preconditions.checkNotNullFromProvides(module.provideAddressBook(network));
  }

  public static AddressBookFactory create(AddressBookModule module,
      Provider<ApiProvider> networkProvider) {
    return new AddressBookFactory(module, networkProvider);
  }

  @Override
  public AddressBookSource get() {
    return provideAddressBook(module, networkProvider.get());
  }
}
