package com.zenberel.delivery.client.ui.orders.detailv2.details

import ru.mibetec.model.order.local.Order

/**
 * Must be the presenter of a parent fragment; the fullscreen order details read their order from
 * it, open the order's messages and close through it.
 */
interface OrderActionsFlowListener {
    val order: Order
    fun navigateToRoute(orderId: Order.OrderId)
    fun closeScreen()
}
