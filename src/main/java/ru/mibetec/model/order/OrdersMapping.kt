/*
 * Turns an orders response into domain orders: each order gets the courier whose id matches its
 * courierId, or none if there is no id or no match, and orders failing isValid are dropped.
 */
package ru.mibetec.model.order

import app.model.dto.CourierDto
import network.order.OrdersResponse
import ru.mibetec.model.order.local.Courier
import ru.mibetec.model.order.local.Order

fun OrdersResponse.toOrders(): List<Order> {
    val orders = orders.map { order ->
        val courierDto: CourierDto? = order.courierId
            ?.let { id -> couriers.firstOrNull { id == it.id} }
        Order(order, courierDto?.let { Courier(it) })
    }
    return orders.filter { it.isValid() }
}
