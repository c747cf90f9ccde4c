package ru.mibetec.client.ui.notification_center

import ru.mibetec.base.model.order.OrderFormType

/**
 * Callback for choosing an order form of the given type for an order.
 */
interface OrderFormActionListener {
    fun onOrderFormSelected(type: OrderFormType?, orderId: String)
}
