/*
 * Receives the dialog's result: either the confirmed payment type with an optional bank card id,
 * or a cancel.
 */
package com.zenberel.delivery.client.payment_method_ui.select

import com.zenberel.delivery.client.ui.orders.utils.payment_type_provider.PaymentType

interface PaymentMethodSelectListener {

    fun onPaymentMethodSelected(paymentMethod: PaymentType, bankCardId: Int?)

    fun onCancel()

}
