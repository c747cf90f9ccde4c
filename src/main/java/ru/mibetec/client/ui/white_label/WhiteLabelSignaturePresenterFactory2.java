package ru.mibetec.client.ui.white_label;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.mibetec.client.model.white_label.WhitelabelOrderApi;
import ru.mibetec.client.model.white_label.WhitelabelProviderContract;
import ru.mibetec.model.appconfig.AppConfigRepository;

import app.localization.LocalizedStrings;

import currency.CurrencyFormatProvider;

import ye.a_2;

/**
 * Dagger binding that builds a WhiteLabelSignaturePresenter through the module's create. Each
 * get() call goes back to the module, and nothing is kept between calls.
 */
public final class WhiteLabelSignaturePresenterFactory2 implements Factory<WhiteLabelSignaturePresenter> {
  private final WhiteLabelSignaturePresenterFactory module;
  private final a_2<WhiteLabelSignatureFragment> fragmentProvider;
  private final a_2<WhitelabelProviderContract> whitelabelProviderContractProvider;
  private final a_2<LocalizedStrings> stringsProvider;
  private final a_2<CurrencyFormatProvider> currencyFormatProviderProvider;
  private final a_2<AppConfigRepository> appConfigRepositoryProvider;
  private final a_2<WhitelabelOrderApi> whitelabelOrderApiProvider;

  public WhiteLabelSignaturePresenterFactory2(
      WhiteLabelSignaturePresenterFactory module,
      a_2<WhiteLabelSignatureFragment> fragmentProvider,
      a_2<WhitelabelProviderContract> whitelabelProviderContractProvider,
      a_2<LocalizedStrings> stringsProvider,
      a_2<CurrencyFormatProvider> currencyFormatProviderProvider,
      a_2<AppConfigRepository> appConfigRepositoryProvider,
      a_2<WhitelabelOrderApi> whitelabelOrderApiProvider) {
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
    // All six dependencies are fetched from their a_2 when get() runs, not when the factory is
    // built. Values that change between calls therefore reach each new presenter.
    return provideWhiteLabelSignaturePresenter(this.module, this.fragmentProvider.get(), this.whitelabelProviderContractProvider.get(), this.stringsProvider.get(), this.currencyFormatProviderProvider.get(), this.appConfigRepositoryProvider.get(), this.whitelabelOrderApiProvider.get());
  }

  public static WhiteLabelSignaturePresenterFactory2 create(WhiteLabelSignaturePresenterFactory module, a_2<WhiteLabelSignatureFragment> fragmentProvider, a_2<WhitelabelProviderContract> whitelabelProviderContractProvider, a_2<LocalizedStrings> stringsProvider, a_2<CurrencyFormatProvider> currencyFormatProviderProvider, a_2<AppConfigRepository> appConfigRepositoryProvider, a_2<WhitelabelOrderApi> whitelabelOrderApiProvider) {
    return new WhiteLabelSignaturePresenterFactory2(module, fragmentProvider, whitelabelProviderContractProvider, stringsProvider, currencyFormatProviderProvider, appConfigRepositoryProvider, whitelabelOrderApiProvider);
  }

  /**
   * Arguments go to module.create in this order: fragment, provider contract, strings, currency
   * format, app config, order api. All six types differ, so a reorder fails to compile rather than
   * mixing values up.
   */
  public static WhiteLabelSignaturePresenter provideWhiteLabelSignaturePresenter(WhiteLabelSignaturePresenterFactory module, WhiteLabelSignatureFragment fragment, WhitelabelProviderContract whitelabelProviderContract, LocalizedStrings strings, CurrencyFormatProvider currencyFormatProvider, AppConfigRepository appConfigRepository, WhitelabelOrderApi whitelabelOrderApi) {
    return Preconditions.e(module.create(fragment, whitelabelProviderContract, strings, currencyFormatProvider, appConfigRepository, whitelabelOrderApi));
  }
}
