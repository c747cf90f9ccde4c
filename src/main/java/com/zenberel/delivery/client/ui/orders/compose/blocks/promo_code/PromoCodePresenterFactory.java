/*
 * Builds a ComposeOrderPromoCodePresenter on request by pulling the order form, strings, fragment,
 * currency formatter, auth provider and remote-config provider from their Providers and handing
 * them to the module's createPresenter. The static create wraps the module and six Providers in an
 * instance. Its get then calls the static createPresenter, which can also be used without an
 * instance. Nothing is cached, so each get call asks every Provider again and returns whatever the
 * module builds for that call.
 */
package com.zenberel.delivery.client.ui.orders.compose.blocks.promo_code;

import com.zenberel.delivery.client.model.order.compose.local.ComposeOrderForm;

import currency.CurrencyFormatProvider;

import app.localization.LocalizedStrings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.mibetec.client.model.auth.AuthProviderContract;
import ru.mibetec.model.remoteconfig.FirebaseConfigProviderContract;

import javax.inject.Provider;

public final class PromoCodePresenterFactory implements Factory<ComposeOrderPromoCodePresenter> {
  /**
   * Holds the module whose createPresenter actually builds the presenter; this class only gathers
   * its arguments.
   */
  private final ComposeOrderPromoCodePresenterFactory module;
  private final Provider<ComposeOrderForm> formProvider;
  /**
   * Carries the LocalizedStrings that is passed on as the strings argument.
   */
  private final Provider<LocalizedStrings> stringsProvider;
  /**
   * Supplies the fragment that reaches createPresenter as the view argument.
   */
  private final Provider<ComposeOrderPromoCodeFragment> fragmentProvider;
  /**
   * Carries the CurrencyFormatProvider that is passed on as the currencyFormatProvider argument.
   */
  private final Provider<CurrencyFormatProvider> currencyFormatProvider;
  /**
   * Supplies the auth and remote config contracts, the last two createPresenter arguments.
   */
  private final Provider<AuthProviderContract> authProvider;
  private final Provider<FirebaseConfigProviderContract> firebaseConfigProvider;

  public PromoCodePresenterFactory(ComposeOrderPromoCodePresenterFactory module,
      Provider<ComposeOrderForm> formProvider,
      Provider<LocalizedStrings> stringsProvider, Provider<ComposeOrderPromoCodeFragment> fragmentProvider,
      Provider<CurrencyFormatProvider> currencyFormatProvider,
      Provider<AuthProviderContract> authProvider,
      Provider<FirebaseConfigProviderContract> firebaseConfigProvider) {
    this.module = module;
    this.formProvider = formProvider;
    this.stringsProvider = stringsProvider;
    this.fragmentProvider = fragmentProvider;
    this.currencyFormatProvider = currencyFormatProvider;
    this.authProvider = authProvider;
    this.firebaseConfigProvider = firebaseConfigProvider;
  }

  /**
   * The argument order must match module.createPresenter: form, strings, view, currency format,
   * auth, remote config. The module's result goes through Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static ComposeOrderPromoCodePresenter createPresenter(ComposeOrderPromoCodePresenterFactory module, ComposeOrderForm form, LocalizedStrings strings, ComposeOrderPromoCodeFragment view, CurrencyFormatProvider currencyFormatProvider, AuthProviderContract authProvider, FirebaseConfigProviderContract firebaseConfigProvider) {
    return Preconditions.checkNotNullFromProvides(module.createPresenter(form, strings, view, currencyFormatProvider, authProvider, firebaseConfigProvider));
  }

  /**
   * Does the same as the constructor; callers that want a Factory can use this instead of new.
   */
  public static PromoCodePresenterFactory create(ComposeOrderPromoCodePresenterFactory module,
      Provider<ComposeOrderForm> formProvider,
      Provider<LocalizedStrings> stringsProvider, Provider<ComposeOrderPromoCodeFragment> fragmentProvider,
      Provider<CurrencyFormatProvider> currencyFormatProvider,
      Provider<AuthProviderContract> authProvider,
      Provider<FirebaseConfigProviderContract> firebaseConfigProvider) {
    return new PromoCodePresenterFactory(module, formProvider, stringsProvider, fragmentProvider, currencyFormatProvider, authProvider, firebaseConfigProvider);
  }

  @Override
  public ComposeOrderPromoCodePresenter get() {
    // Each Provider is asked once per call, in argument order. If the module returns null,
    // checkNotNullFromProvides throws instead of handing back a null presenter.
    return createPresenter(module, formProvider.get(), stringsProvider.get(), fragmentProvider.get(), currencyFormatProvider.get(), authProvider.get(), firebaseConfigProvider.get());
  }
}
