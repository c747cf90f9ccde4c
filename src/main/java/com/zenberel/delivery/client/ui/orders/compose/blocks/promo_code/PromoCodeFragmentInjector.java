/*
 * Writes a presenter Provider and localized strings straight into a
 * ComposeOrderPromoCodeFragment's fields; each static method sets one field and checks nothing.
 */
package com.zenberel.delivery.client.ui.orders.compose.blocks.promo_code;

import app.localization.LocalizedStrings;

import javax.inject.Provider;

public final class PromoCodeFragmentInjector {
  public static void injectPresenterProvider(
    ComposeOrderPromoCodeFragment instance,
    Provider<ComposeOrderPromoCodePresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }

  public static void injectStrings(
      ComposeOrderPromoCodeFragment instance,
      LocalizedStrings strings) {
    instance.strings = strings;
  }
}
