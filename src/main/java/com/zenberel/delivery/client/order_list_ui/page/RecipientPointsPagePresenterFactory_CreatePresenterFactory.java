/*
 * Supplies RecipientPointsPagePresenter instances by pulling twelve dependencies from their
 * Providers and passing them, with the module, to the module's createPresenter. The constructor,
 * or the static create that wraps it, only stores the module and the twelve Providers. Each call
 * to get resolves every Provider afresh and hands the values to proxyPresenter, which calls
 * createPresenter and rejects a null result. Nothing is cached here, so repeated get calls return
 * whatever createPresenter produces on each call, and the Providers are queried in the fixed order
 * written in get.
 */
package com.zenberel.delivery.client.order_list_ui.page;

import com.zenberel.delivery.client.model.order.compose.ComposeOrderProviderContract;
import com.zenberel.delivery.client.order_list_ui.TipsPopupsControl;

import app.factory.phone.FormatterProvider;
import app.localization.LocalizedStrings;

import currency.CurrencyFormatProvider;

import maintenance.MaintenanceProvider;

import ru.mibetec.base.formatter.date.DateFormatterApi;
import ru.mibetec.model.appconfig.AppConfigRepository;
import ru.mibetec.model.order.RecipientPointRepository;
import ru.mibetec.model.region.RegionProvider;
import ru.mibetec.model.remoteconfig.FirebaseConfigProviderContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RecipientPointsPagePresenterFactory_CreatePresenterFactory implements Factory<RecipientPointsPagePresenter> {
  /**
   * Object whose createPresenter does the real construction; it is kept for the factory's lifetime
   * and passed to proxyPresenter on every get.
   */
  private final RecipientPointsPagePresenterFactory module;

  private final Provider<AppConfigRepository> appConfigProvider;

  private final Provider<FirebaseConfigProviderContract> firebaseConfigProvider;

  private final Provider<RecipientPointRepository> recipientPointRepositoryProvider;

  private final Provider<LocalizedStrings> stringsProvider;

  /**
   * The page fragment is resolved like any other dependency, so createPresenter receives it
   * alongside the services.
   */
  private final Provider<RecipientPointsPageFragment> fragmentProvider;

  private final Provider<DateFormatterApi> dateFormatterProvider;

  private final Provider<ComposeOrderProviderContract> composeProvider;

  /**
   * Its value reaches createPresenter in the phoneFormat position of proxyPresenter; the names
   * differ but the slot is the same, so reordering either list breaks the match.
   */
  private final Provider<FormatterProvider> formatterProvider;

  private final Provider<MaintenanceProvider> maintenanceProvider;

  private final Provider<CurrencyFormatProvider> currencyFormatProvider;

  private final Provider<RegionProvider> regionProvider;

  private final Provider<TipsPopupsControl> tipsPopupsControlProvider;

  /**
   * Only stores references; no Provider is queried here, so dependencies are resolved later,
   * inside get.
   */
  public RecipientPointsPagePresenterFactory_CreatePresenterFactory(RecipientPointsPagePresenterFactory module,
      Provider<AppConfigRepository> appConfigProvider,
      Provider<FirebaseConfigProviderContract> firebaseConfigProvider,
      Provider<RecipientPointRepository> recipientPointRepositoryProvider,
      Provider<LocalizedStrings> stringsProvider,
      Provider<RecipientPointsPageFragment> fragmentProvider,
      Provider<DateFormatterApi> dateFormatterProvider,
      Provider<ComposeOrderProviderContract> composeProvider,
      Provider<FormatterProvider> formatterProvider,
      Provider<MaintenanceProvider> maintenanceProvider,
      Provider<CurrencyFormatProvider> currencyFormatProvider,
      Provider<RegionProvider> regionProvider,
      Provider<TipsPopupsControl> tipsPopupsControlProvider) {
    this.module = module;
    this.appConfigProvider = appConfigProvider;
    this.firebaseConfigProvider = firebaseConfigProvider;
    this.recipientPointRepositoryProvider = recipientPointRepositoryProvider;
    this.stringsProvider = stringsProvider;
    this.fragmentProvider = fragmentProvider;
    this.dateFormatterProvider = dateFormatterProvider;
    this.composeProvider = composeProvider;
    this.formatterProvider = formatterProvider;
    this.maintenanceProvider = maintenanceProvider;
    this.currencyFormatProvider = currencyFormatProvider;
    this.regionProvider = regionProvider;
    this.tipsPopupsControlProvider = tipsPopupsControlProvider;
  }

  @Override
  public RecipientPointsPagePresenter get() {
    // Java evaluates these arguments left to right, so the twelve get calls run in this order
    // before createPresenter starts; an exception from any Provider stops the remaining lookups
    // and the build.
    return proxyPresenter(
        module,
        appConfigProvider.get(),
        firebaseConfigProvider.get(),
        recipientPointRepositoryProvider.get(),
        stringsProvider.get(),
        fragmentProvider.get(),
        dateFormatterProvider.get(),
        composeProvider.get(),
        formatterProvider.get(),
        maintenanceProvider.get(),
        currencyFormatProvider.get(),
        regionProvider.get(),
        tipsPopupsControlProvider.get());
  }

  /**
   * Static twin of the constructor with the same parameter order; it adds no checks of its own.
   */
  public static RecipientPointsPagePresenterFactory_CreatePresenterFactory create(
      RecipientPointsPagePresenterFactory module,
      Provider<AppConfigRepository> appConfigProvider,
      Provider<FirebaseConfigProviderContract> firebaseConfigProvider,
      Provider<RecipientPointRepository> recipientPointRepositoryProvider,
      Provider<LocalizedStrings> stringsProvider,
      Provider<RecipientPointsPageFragment> fragmentProvider,
      Provider<DateFormatterApi> dateFormatterProvider,
      Provider<ComposeOrderProviderContract> composeProvider,
      Provider<FormatterProvider> formatterProvider,
      Provider<MaintenanceProvider> maintenanceProvider,
      Provider<CurrencyFormatProvider> currencyFormatProvider,
      Provider<RegionProvider> regionProvider,
      Provider<TipsPopupsControl> tipsPopupsControlProvider) {
    return new RecipientPointsPagePresenterFactory_CreatePresenterFactory(module, appConfigProvider, firebaseConfigProvider, recipientPointRepositoryProvider, stringsProvider, fragmentProvider, dateFormatterProvider, composeProvider, formatterProvider, maintenanceProvider, currencyFormatProvider, regionProvider, tipsPopupsControlProvider);
  }

  /**
   * Static path for callers that already hold resolved values; the argument order must follow
   * createPresenter's parameters, and its result goes through Preconditions.checkNotNullFromProvides before being
   * returned.
   */
  public static RecipientPointsPagePresenter proxyPresenter(
      RecipientPointsPagePresenterFactory module, AppConfigRepository appConfig,
      FirebaseConfigProviderContract firebaseConfig,
      RecipientPointRepository recipientPointRepository, LocalizedStrings strings,
      RecipientPointsPageFragment fragment, DateFormatterApi dateFormatter,
      ComposeOrderProviderContract compose, FormatterProvider phoneFormat,
      MaintenanceProvider maintenance, CurrencyFormatProvider currencyFormat,
      RegionProvider region, TipsPopupsControl tipsPopups) {
    // If createPresenter returns null, checkNotNullFromProvides throws a NullPointerException, so
    // get never hands null to its caller.
    return Preconditions.checkNotNullFromProvides(module.createPresenter(appConfig, firebaseConfig, recipientPointRepository, strings, fragment, dateFormatter, compose, phoneFormat, maintenance, currencyFormat, region, tipsPopups));
  }
}
