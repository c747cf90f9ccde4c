/*
 * Places a currency formatter and localized strings into an OptimizeRouteProgressDialogFragment by
 * assigning its fields; the two static methods are independent and may run in any order.
 */
package com.zenberel.delivery.client.ui.orders.compose.blocks.route_optimization;

import currency.CurrencyFormatProvider;

import app.localization.LocalizedStrings;

public final class OptimizeRouteProgressFragmentInjector {

  public static void injectCurrencyFormatProvider(
      OptimizeRouteProgressDialogFragment instance,
      CurrencyFormatProvider currencyFormatProvider) {
    instance.currencyFormatProvider = currencyFormatProvider;
  }

  public static void injectStrings(
      OptimizeRouteProgressDialogFragment instance, LocalizedStrings strings) {
    instance.strings = strings;
  }
}
