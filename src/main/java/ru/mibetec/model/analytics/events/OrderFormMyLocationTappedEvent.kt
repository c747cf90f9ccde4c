/*
 * Reports the my-location action on an order form point, sending context and point index to
 * Event's default systems.
 */
package ru.mibetec.model.analytics.events

import ru.mibetec.model.analytics.AnalyticsField

class OrderFormMyLocationTappedEvent(
    @AnalyticsField("context")
    val context: OrderFormEvents.FormContext,
    @AnalyticsField("point_index")
    val pointIndex: Int,
) : Event(
    name = "orderForm_address_myLocation_tapped",
)
