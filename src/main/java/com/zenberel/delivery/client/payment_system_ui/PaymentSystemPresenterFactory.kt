/*
 * Builds the presenter from the fragment's parameters and stored callback, so the callback must be
 * set before this runs.
 */
package com.zenberel.delivery.client.payment_system_ui

import factory.PresenterFactory
import app.localization.LocalizedStrings

class PaymentSystemPresenterFactory : PresenterFactory<PaymentSystemFragment>() {
  fun createPresenter(
    fragment: PaymentSystemFragment, strings: LocalizedStrings
  ) = with(fragment) {
    PaymentSystemPresenter(
      parameters = parameters,
      strings = strings,
      onResult = resultCallback
    )
  }
}
