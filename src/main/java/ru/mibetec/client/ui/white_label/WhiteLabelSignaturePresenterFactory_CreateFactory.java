/*
 * Builds a WhiteLabelSignaturePresenter for dependency injection. get() pulls six dependencies
 * from their providers: the fragment, the whitelabel provider contract, the localized strings, the
 * currency format provider, the app config repository and the order API. It passes them, with the
 * held module, to the static provideWhiteLabelSignaturePresenter, which calls the module's create
 * and rejects a null result. The module is stored as an instance, not a provider, so every
 * presenter comes from the same module object.
 */
package ru.mibetec.client.ui.white_label;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.mibetec.client.model.white_label.WhitelabelOrderApi;
import ru.mibetec.client.model.white_label.WhitelabelProviderContract;
import ru.mibetec.model.appconfig.AppConfigRepository;

import app.localization.LocalizedStrings;

import currency.CurrencyFormatProvider;

import javax.inject.Provider;

public final class WhiteLabelSignaturePresenterFactory_CreateFactory implements Factory<WhiteLabelSignaturePresenter> {
  /**
   * Held directly rather than through a Provider, so every get() call reuses this one instance.
   */
  private final WhiteLabelSignaturePresenterFactory module;
  private final Provider<WhiteLabelSignatureFragment> fragmentProvider;
  private final Provider<WhitelabelProviderContract> whitelabelProviderContractProvider;
  private final Provider<LocalizedStrings> stringsProvider;
  private final Provider<CurrencyFormatProvider> currencyFormatProviderProvider;
  private final Provider<AppConfigRepository> appConfigRepositoryProvider;
  /**
   * Read last in get(), after the other five providers, because Java evaluates arguments left to
   * right.
   */
  private final Provider<WhitelabelOrderApi> whitelabelOrderApiProvider;

  /**
   * Stores the arguments without calling any provider, so building the factory creates none of the
   * presenter's dependencies.
   */
  public WhiteLabelSignaturePresenterFactory_CreateFactory(
      WhiteLabelSignaturePresenterFactory module,
      Provider<WhiteLabelSignatureFragment> fragmentProvider,
      Provider<WhitelabelProviderContract> whitelabelProviderContractProvider,
      Provider<LocalizedStrings> stringsProvider,
      Provider<CurrencyFormatProvider> currencyFormatProviderProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<WhitelabelOrderApi> whitelabelOrderApiProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.whitelabelProviderContractProvider = whitelabelProviderContractProvider;
    this.stringsProvider = stringsProvider;
    this.currencyFormatProviderProvider = currencyFormatProviderProvider;
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
    this.whitelabelOrderApiProvider = whitelabelOrderApiProvider;
  }

  @Override
  public WhiteLabelSignaturePresenter get() {
    // All six dependencies are fetched from their Provider when get() runs, not when the factory is
    // built. Values that change between calls therefore reach each new presenter.
    return provideWhiteLabelSignaturePresenter(this.module, this.fragmentProvider.get(), this.whitelabelProviderContractProvider.get(), this.stringsProvider.get(), this.currencyFormatProviderProvider.get(), this.appConfigRepositoryProvider.get(), this.whitelabelOrderApiProvider.get());
  }

  /**
   * Matches the constructor, with the same argument order, and returns a new factory on each call.
   */
  public static WhiteLabelSignaturePresenterFactory_CreateFactory create(WhiteLabelSignaturePresenterFactory module, Provider<WhiteLabelSignatureFragment> fragmentProvider, Provider<WhitelabelProviderContract> whitelabelProviderContractProvider, Provider<LocalizedStrings> stringsProvider, Provider<CurrencyFormatProvider> currencyFormatProviderProvider, Provider<AppConfigRepository> appConfigRepositoryProvider, Provider<WhitelabelOrderApi> whitelabelOrderApiProvider) {
    return new WhiteLabelSignaturePresenterFactory_CreateFactory(module, fragmentProvider, whitelabelProviderContractProvider, stringsProvider, currencyFormatProviderProvider, appConfigRepositoryProvider, whitelabelOrderApiProvider);
  }

  /**
   * Arguments pass straight through in the order of module.create: fragment, provider contract,
   * strings, currency format, app config, order API. checkNotNullFromProvides throws a
   * NullPointerException if create returns null.
   */
  public static WhiteLabelSignaturePresenter provideWhiteLabelSignaturePresenter(WhiteLabelSignaturePresenterFactory module, WhiteLabelSignatureFragment fragment, WhitelabelProviderContract whitelabelProviderContract, LocalizedStrings strings, CurrencyFormatProvider currencyFormatProvider, AppConfigRepository appConfigRepository, WhitelabelOrderApi whitelabelOrderApi) {
    return Preconditions.checkNotNullFromProvides(module.create(fragment, whitelabelProviderContract, strings, currencyFormatProvider, appConfigRepository, whitelabelOrderApi));
  }
}
