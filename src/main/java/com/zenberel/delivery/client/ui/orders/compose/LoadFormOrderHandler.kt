package com.zenberel.delivery.client.ui.orders.compose

import ru.mibetec.model.order.local.Order

internal class LoadFormOrderHandler(private val presenter: ComposeOrderRootPresenter) : Function1<Order, Unit> {
    /**
     * Tracks the form opening with the loaded order's status attached.
     */
    override fun invoke(order: Order) {
        presenter.form.analytics.track(formType = presenter.form.formType.value, orderStatus = order.status)
    }
}
