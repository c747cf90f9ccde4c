package com.zenberel.delivery.client.payment_method_ui.shared

import com.zenberel.delivery.client.ui.orders.utils.payment_type_provider.PaymentType

/**
 * Implemented by the parent fragment of [PaymentMethodsFragment] to receive its payment method events.
 */
interface PaymentMethodListener {
    /**
     * Called only in Mode.SELECT, after the presenter has stored the new selection and requested a
     * rebuild.
     */
    fun onPaymentMethodChosen(paymentMethod: PaymentType, bankCardId: Int?)
    fun onAddBankCardRequested()
}
