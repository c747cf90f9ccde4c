/*
 * Turns a recipient points response into RecipientPoint models by joining each point with its
 * order by order id and, if that order names a courier, with that courier.
 */
package ru.mibetec.model.order

import network.order.RecipientPointsResponse
import ru.mibetec.model.order.local.Courier
import ru.mibetec.model.order.local.Order
import ru.mibetec.model.order.local.RecipientPoint

internal fun RecipientPointsResponse.mapToRecipientPoints(): List<RecipientPoint> {
    return points.map { point ->
        // Each point must have its order in the response
        val orderByPointId = orders.first { it.id == point.orderId }
        // The courier is null both when the order has no courier id and when no courier in the
        // response has that id.
        RecipientPoint(
            dto = point,
            orderStatus = Order.Status.fromId(orderByPointId.status),
            orderName = orderByPointId.name,
            regionId = orderByPointId.regionId,
            courier = orderByPointId.courierId
                ?.let { courierId ->
                    couriers
                        .find { it.id == courierId }
                        ?.let(::Courier)
                },
        )
    }
}
