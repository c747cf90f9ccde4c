/*
 * On a loaded order, records the form type together with that order's status in the form's
 * analytics; the error path records null instead.
 */
package com.zenberel.delivery.client.ui.orders.compose

import ru.mibetec.model.order.local.Order

internal class LoadFormOrderHandler(private val presenter: ComposeOrderRootPresenter) : Function1<Order, Unit> {
    override fun invoke(order: Order) {
        presenter.composeOrderForm.analytics.updateStatus(presenter.composeOrderForm.data.formType, order.status)
    }
}
