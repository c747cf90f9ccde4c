package com.zenberel.delivery.client.ui.payment.payment_method.root

import t6.n_2

/**
 * Supplies the screen that the flow presenter passes to router.g on first attach.
 */
interface PaymentMethodsScreenFactory {
    fun createFlowScreen(): n_2
}
