package com.zenberel.delivery.client.ui.orders.compose.blocks.promo_code;

import com.zenberel.delivery.client.model.order.compose.local.ComposeOrderForm;

import currency.CurrencyFormatProvider;

import app.localization.LocalizedStrings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.mibetec.client.model.auth.AuthProviderContract;
import ru.mibetec.model.remoteconfig.FirebaseConfigProviderContract;

import ye.a_2;

/**
 * Builds a presenter on every get() from the current values of all six sources. Nothing is kept
 * between calls here.
 */
public final class PromoCodePresenterFactory implements Factory<ComposeOrderPromoCodePresenter> {
  private final ComposeOrderPromoCodePresenterFactory module;
  private final a_2<ComposeOrderForm> formProvider;
  /**
   * Carries the LocalizedStrings that is passed on as the orderContext argument.
   */
  private final a_2<LocalizedStrings> orderContextProvider;
  private final a_2<ComposeOrderPromoCodeFragment> fragmentProvider;
  /**
   * Carries the CurrencyFormatProvider that is passed on as the orderTracker argument.
   */
  private final a_2<CurrencyFormatProvider> orderTrackerProvider;
  private final a_2<AuthProviderContract> authProvider;
  private final a_2<FirebaseConfigProviderContract> firebaseConfigProvider;

  public PromoCodePresenterFactory(ComposeOrderPromoCodePresenterFactory module,
      a_2<ComposeOrderForm> formProvider,
      a_2<LocalizedStrings> orderContextProvider, a_2<ComposeOrderPromoCodeFragment> fragmentProvider,
      a_2<CurrencyFormatProvider> orderTrackerProvider,
      a_2<AuthProviderContract> authProvider,
      a_2<FirebaseConfigProviderContract> firebaseConfigProvider) {
    this.module = module;
    this.formProvider = formProvider;
    this.orderContextProvider = orderContextProvider;
    this.fragmentProvider = fragmentProvider;
    this.orderTrackerProvider = orderTrackerProvider;
    this.authProvider = authProvider;
    this.firebaseConfigProvider = firebaseConfigProvider;
  }

  /**
   * The argument order must match module.createPresenter: form, strings, view, currency format,
   * auth, remote config. The module's result goes through Preconditions.e before it is returned.
   */
  public static ComposeOrderPromoCodePresenter createPresenter(ComposeOrderPromoCodePresenterFactory module, ComposeOrderForm form, LocalizedStrings orderContext, ComposeOrderPromoCodeFragment view, CurrencyFormatProvider orderTracker, AuthProviderContract authProvider, FirebaseConfigProviderContract firebaseConfigProvider) {
    return Preconditions.e(module.createPresenter(form, orderContext, view, orderTracker, authProvider, firebaseConfigProvider));
  }

  /**
   * Static counterpart of the constructor, taking the same arguments in the same order.
   */
  public static PromoCodePresenterFactory create(ComposeOrderPromoCodePresenterFactory module,
      a_2<ComposeOrderForm> formProvider,
      a_2<LocalizedStrings> orderContextProvider, a_2<ComposeOrderPromoCodeFragment> fragmentProvider,
      a_2<CurrencyFormatProvider> orderTrackerProvider,
      a_2<AuthProviderContract> authProvider,
      a_2<FirebaseConfigProviderContract> firebaseConfigProvider) {
    return new PromoCodePresenterFactory(module, formProvider, orderContextProvider, fragmentProvider, orderTrackerProvider, authProvider, firebaseConfigProvider);
  }

  @Override
  public ComposeOrderPromoCodePresenter get() {
    // Every source is read at call time, so the presenter gets whatever the sources hold at that
    // moment.
    return createPresenter(module, formProvider.get(), orderContextProvider.get(), fragmentProvider.get(), orderTrackerProvider.get(), authProvider.get(), firebaseConfigProvider.get());
  }
}
