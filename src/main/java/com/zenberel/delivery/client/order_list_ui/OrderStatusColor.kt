/*
 * Maps each Order.Status to an indicator colour resource, sorting the statuses into three colour
 * groups.
 */
package com.zenberel.delivery.client.order_list_ui

import ph.speedy.express.delivery.client.R
import ru.mibetec.model.order.local.Order

/**
 * Цвет индиактора статуса заказа
 */
fun Order.Status.getStatusColorRes(): Int = when (this) {
    Order.Status.NEW,
    Order.Status.AVAILABLE,
    Order.Status.PLANNED,
    Order.Status.SUSPENDED_ORDER_PLANNED -> R.color.order_status_inactive
    Order.Status.ACTIVE,
    Order.Status.COURIER_IS_ON_HIS_WAY,
    Order.Status.REACTIVATED -> R.color.order_status_active
    // With no else branch, a new Order.Status value will not compile here until it is placed in
    // one of the groups.
    Order.Status.CANCELED,
    Order.Status.COMPLETED,
    Order.Status.DELAYED -> R.color.order_status_completed
}
