/*
 * Supplies AddressesPresenter to Dagger by resolving the strings and fragment providers in get()
 * and passing them to provideInstance. provideInstance calls the module's providePresenter and
 * checks the result for null. create and the constructor only store references, so no dependency
 * is touched until get() runs.
 */
package com.zenberel.delivery.client.ui.tracking_link_ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import app.localization.LocalizedStrings;

/**
 * Dagger factory. Every get() builds a new presenter through the module.
 */
public final class AddressesPresenterFactory_ProvidePresenterFactory implements Factory<AddressesPresenter> {
  private final AddressesPresenterFactory module;
  private final Provider<LocalizedStrings> stringsProvider;
  private final Provider<AddressesFragment> fragmentProvider;

  public AddressesPresenterFactory_ProvidePresenterFactory(AddressesPresenterFactory module, Provider<LocalizedStrings> stringsProvider,
      Provider<AddressesFragment> fragmentProvider) {
    this.module = module;
    this.stringsProvider = stringsProvider;
    this.fragmentProvider = fragmentProvider;
  }

  /**
   * Strings are resolved before the fragment, which matches the order of providePresenter's
   * parameters.
   */
  @Override
  public AddressesPresenter get() {
    // Both providers are resolved on each call.
    return provideInstance(module, stringsProvider.get(), fragmentProvider.get());
  }

  /**
   * Static entry point for callers that already hold the strings and the fragment.
   */
  public static AddressesPresenter provideInstance(AddressesPresenterFactory module, LocalizedStrings strings,
      AddressesFragment fragment) {
    // checkNotNullFromProvides throws if providePresenter returns null, so get() never hands out
    // null.
    return Preconditions.checkNotNullFromProvides(module.providePresenter(strings, fragment));
  }

  public static AddressesPresenterFactory_ProvidePresenterFactory create(AddressesPresenterFactory module,
      Provider<LocalizedStrings> stringsProvider, Provider<AddressesFragment> fragmentProvider) {
    return new AddressesPresenterFactory_ProvidePresenterFactory(module, stringsProvider, fragmentProvider);
  }
}
