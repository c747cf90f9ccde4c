package com.zenberel.delivery.client.ui.payment.payment_method.root

import factory.PresenterFactory
import com.github.terrakok.cicerone.Router

class PaymentMethodsProfileFlowPresenterFactory : PresenterFactory<PaymentMethodsProfileFlowFragment>() {
    /**
     * The result of cicerone.router must be an Router; otherwise the cast throws ClassCastException.
     */
    fun create(fragment: PaymentMethodsProfileFlowFragment, screenFactoryContract: PaymentMethodsScreenFactory) =
        PaymentMethodsProfileFlowPresenter(
            fragment.cicerone.router as Router,
            screenFactoryContract
        )
}
