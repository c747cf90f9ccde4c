/*
 * Builds the payment presenter by walking up the fragment's parent chain until it finds a parent
 * whose presenter implements PaymentResultListener. That presenter becomes the coordinator, and
 * the fragment supplies the three URLs from its arguments.
 */
package ru.mibetec.client.ui.top_up.payment

import factory.PresenterFactory
import app.localization.LocalizedStrings
import ru.mibetec.base.ui.base.BaseMoxyBottomPanelFlowFragment
import ru.mibetec.base.ui.base.BaseMoxyFragment
import ru.mibetec.client.ui.top_up.TopUpScreenFactory

class TopUpPaymentPresenterFactory : PresenterFactory<TopUpWebPaymentFragment>() {

    fun createPresenter(fragment: TopUpWebPaymentFragment, strings: LocalizedStrings): TopUpPaymentPresenter {
        var parent = fragment.parentFragment
        while (parent != null) {
            // Only the two base fragment types expose a presenter here; any other parent gives
            // null and the walk moves on to the next parent.
            val coordinatorParent = (parent as? BaseMoxyFragment<*>)?.presenter
                ?: (parent as? BaseMoxyBottomPanelFlowFragment<*>)?.presenter

            if (coordinatorParent is TopUpScreenFactory.PaymentResultListener) {
                return TopUpPaymentPresenter(
                    coordinatorParent,
                    strings,
                    fragment.paymentUrl,
                    fragment.successUrl,
                    fragment.failUrl,
                )
            }
            parent = parent.parentFragment
        }
        // Reached when the chain runs out without finding a coordinator, so the screen must be
        // hosted under one.
        throw IllegalStateException(
            "Fragment ${fragment.javaClass.simpleName} has no parent coordinator of " +
                TopUpScreenFactory.PaymentResultListener::class.simpleName,
        )
    }
}
