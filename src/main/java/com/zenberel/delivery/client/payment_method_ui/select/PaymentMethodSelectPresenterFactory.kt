/*
 * Builds the select presenter from the fragment's argument-backed properties. Calling it reads the
 * fragment's arguments and parent, so it must run after show has set them and once the fragment is
 * attached.
 */
package com.zenberel.delivery.client.payment_method_ui.select

import app.localization.LocalizedStrings

class PaymentMethodSelectPresenterFactory {

    fun createPresenter(fragment: PaymentMethodSelectFragment, strings: LocalizedStrings): PaymentMethodSelectPresenter {
        return PaymentMethodSelectPresenter(
            fragment.paymentTypes,
            fragment.selectedPaymentType,
            fragment.selectedBankCardId,
            fragment.orderPaymentProvider,
            strings,
            fragment.listener
        )
    }

}
