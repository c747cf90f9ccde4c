package com.zenberel.delivery.client.ui.payment.payment_method.root

import factory.PresenterFactory
import t6.m_2

class PaymentMethodsProfileFlowPresenterFactory : PresenterFactory<PaymentMethodsProfileFlowFragment>() {
    /**
     * The result of stateFlow.b() must be an m_2; otherwise the cast throws ClassCastException.
     */
    fun create(fragment: PaymentMethodsProfileFlowFragment, screenFactoryContract: PaymentMethodsScreenFactory) =
        PaymentMethodsProfileFlowPresenter(
            fragment.stateFlow.b() as m_2,
            screenFactoryContract
        )
}
