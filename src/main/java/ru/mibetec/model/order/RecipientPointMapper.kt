package ru.mibetec.model.order

import network.order.RecipientPointsResponse
import ru.mibetec.model.order.local.Courier
import ru.mibetec.model.order.local.Order
import ru.mibetec.model.order.local.RecipientPoint

internal fun RecipientPointsResponse.mapToRecipientPoints(): List<RecipientPoint> {
    return points.map { point ->
        // Each point must have its order in the response
        val orderByPointId = orders.first { it.orderId == point.orderId }
        RecipientPoint(
            point = point,
            orderStatus = Order.Status.fromRaw(orderByPointId.status),
            orderName = orderByPointId.orderName,
            regionId = orderByPointId.regionId,
            courierCard = orderByPointId.courierId
                ?.let { courierId ->
                    couriers
                        .find { it.id == courierId }
                        ?.let(::Courier)
                },
        )
    }
}
