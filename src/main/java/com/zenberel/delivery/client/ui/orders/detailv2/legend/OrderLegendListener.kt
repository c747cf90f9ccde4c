package com.zenberel.delivery.client.ui.orders.detailv2.legend

import ru.mibetec.model.order.local.Order

/**
 * Must be the presenter of a parent fragment; the legend reads its order from it.
 */
interface OrderLegendListener {
    val order: Order
}
