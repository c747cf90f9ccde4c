package com.zenberel.delivery.client.ui.orders.detailv2.messages

import ru.mibetec.model.order.local.Order

/**
 * Must be the presenter of a parent fragment; the order's messages read their order from it and
 * close through it.
 */
interface MessagesFlowListener {
    val order: Order
    fun openRouteTracking()
}
