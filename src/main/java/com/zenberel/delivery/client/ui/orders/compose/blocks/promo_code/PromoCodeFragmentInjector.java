package com.zenberel.delivery.client.ui.orders.compose.blocks.promo_code;

import app.localization.LocalizedStrings;

import ye.a_2;

public final class PromoCodeFragmentInjector {
  /**
   * Writes straight into the fragment's field, so that field must stay visible within this
   * package.
   */
  public static void injectPresenterProvider(
    ComposeOrderPromoCodeFragment instance,
    a_2<ComposeOrderPromoCodePresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }

  /**
   * Fills only the fragment's strings field.
   */
  public static void injectOrderTracker(
      ComposeOrderPromoCodeFragment instance,
      LocalizedStrings strings) {
    instance.strings = strings;
  }
}
