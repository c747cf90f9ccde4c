/*
 * Callbacks through which a recipient-points page reports whether it is active, inactive or empty,
 * and hands on orders.
 */
package com.zenberel.delivery.client.order_list_ui.page

import ru.mibetec.model.order.local.Order

interface RecipientPointsRouter {
    fun showOrders(orders: List<Order>)
    fun onPageActive(type: OrderPageType)
    fun onOrdersEmpty()
    fun onPageInactive(type: OrderPageType)
}
