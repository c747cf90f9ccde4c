package com.zenberel.delivery.client.ui.payment.payment_method.root

import com.github.terrakok.cicerone.Screen

/**
 * Supplies the screen that the flow presenter passes to router.newRootScreen on first attach.
 */
interface PaymentMethodsScreenFactory {
    fun createFlowScreen(): Screen
}
