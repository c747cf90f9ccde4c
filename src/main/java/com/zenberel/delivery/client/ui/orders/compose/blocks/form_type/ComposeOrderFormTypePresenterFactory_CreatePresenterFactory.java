/*
 * Dagger factory that builds ComposeOrderFormTypePresenter objects. The constructor or create
 * keeps the module and five providers. Each get() resolves the form, strings, SyveViaRepository,
 * AppConfigRepository and CurrencyFormatProvider, and providePresenter forwards them in that order
 * to the module's createPresenter. A null result from the module throws through
 * checkNotNullFromProvides rather than reaching the caller, and nothing is reused across calls.
 */
package com.zenberel.delivery.client.ui.orders.compose.blocks.form_type;

import currency.CurrencyFormatProvider;

import com.zenberel.delivery.client.model.order.compose.local.ComposeOrderForm;

import ru.mibetec.model.appconfig.AppConfigRepository;
import ru.mibetec.model.tariff_details.SyveViaRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import app.localization.LocalizedStrings;

/**
 * Builds the form type presenter from five dependencies, each read from its provider on every
 * get(). Nothing is cached here.
 */
public final class ComposeOrderFormTypePresenterFactory_CreatePresenterFactory implements Factory<ComposeOrderFormTypePresenter> {
  /**
   * Held as a plain instance, so every presenter is built by the same module object.
   */
  private final ComposeOrderFormTypePresenterFactory module;

  private final Provider<ComposeOrderForm> formProvider;

  private final Provider<LocalizedStrings> sourceProvider;

  /**
   * Supplies the SyveViaRepository that providePresenter passes third to createPresenter.
   */
  private final Provider<SyveViaRepository> tariffProvider;

  private final Provider<AppConfigRepository> configProvider;

  private final Provider<CurrencyFormatProvider> currencyFormatProvider;

  /**
   * Stores its arguments without resolving any provider. Adding a dependency means changing this
   * constructor, create, get and providePresenter together, keeping one order across all four.
   */
  public ComposeOrderFormTypePresenterFactory_CreatePresenterFactory(ComposeOrderFormTypePresenterFactory module,
      Provider<ComposeOrderForm> formProvider, Provider<LocalizedStrings> sourceProvider,
      Provider<SyveViaRepository> tariffProvider,
      Provider<AppConfigRepository> configProvider,
      Provider<CurrencyFormatProvider> currencyFormatProvider) {
    this.module = module;
    this.formProvider = formProvider;
    this.sourceProvider = sourceProvider;
    this.tariffProvider = tariffProvider;
    this.configProvider = configProvider;
    this.currencyFormatProvider = currencyFormatProvider;
  }

  @Override
  public ComposeOrderFormTypePresenter get() {
    // Order follows providePresenter's parameters: form, strings, tariff details, app config,
    // currency format. The types all differ, so a swap fails to compile.
    return providePresenter(module, formProvider.get(), sourceProvider.get(), tariffProvider.get(), configProvider.get(), currencyFormatProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same arguments in the same order. No
   * provider is queried here.
   */
  public static ComposeOrderFormTypePresenterFactory_CreatePresenterFactory create(
      ComposeOrderFormTypePresenterFactory module, Provider<ComposeOrderForm> formProvider,
      Provider<LocalizedStrings> sourceProvider, Provider<SyveViaRepository> tariffProvider,
      Provider<AppConfigRepository> configProvider,
      Provider<CurrencyFormatProvider> currencyFormatProvider) {
    return new ComposeOrderFormTypePresenterFactory_CreatePresenterFactory(module, formProvider, sourceProvider, tariffProvider, configProvider, currencyFormatProvider);
  }

  /**
   * Static entry point for callers that already hold the values instead of providers.
   */
  public static ComposeOrderFormTypePresenter providePresenter(
      ComposeOrderFormTypePresenterFactory instance, ComposeOrderForm form,
      LocalizedStrings source, SyveViaRepository syveViaRepository,
      AppConfigRepository appConfigRepository,
      CurrencyFormatProvider currencyFormatProvider) {
    // If createPresenter returns null, checkNotNullFromProvides throws a NullPointerException, so
    // callers never receive a null presenter.
    return Preconditions.checkNotNullFromProvides(instance.createPresenter(form, source, syveViaRepository, appConfigRepository, currencyFormatProvider));
  }
}
