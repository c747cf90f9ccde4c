/*
 * Declares what the order map flow needs from its host: the current order, three navigation
 * actions and push callbacks.
 */
package com.zenberel.delivery.client.ui.orders.detailv2.map

import navigation.order.PushListener
import ru.mibetec.model.order.local.Order

interface DetailOrderMapV2Coordinator : PushListener {
    val order: Order
    fun openOrderDetails(orderId: Long)
    fun openRoute()
    fun finish()
}
