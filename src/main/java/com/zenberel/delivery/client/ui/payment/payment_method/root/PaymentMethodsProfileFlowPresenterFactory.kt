/*
 * Builds the flow presenter, wiring in the router from the fragment's cicerone so the flow
 * navigates with that router.
 */
package com.zenberel.delivery.client.ui.payment.payment_method.root

import factory.PresenterFactory

class PaymentMethodsProfileFlowPresenterFactory : PresenterFactory<PaymentMethodsProfileFlowFragment>() {
    fun create(fragment: PaymentMethodsProfileFlowFragment, screenFactoryContract: PaymentMethodsScreenFactory) =
        PaymentMethodsProfileFlowPresenter(
            fragment.cicerone.router,
            screenFactoryContract
        )
}
