/*
 * Reports a map tap for an order form point, with context, point index and whether an address is
 * set, and leaves the systems to Event's default.
 */
package ru.mibetec.model.analytics.events

import ru.mibetec.model.analytics.AnalyticsField

class OrderFormMapTappedEvent(
    @AnalyticsField("context")
    val context: OrderFormEvents.FormContext,
    @AnalyticsField("point_index")
    val pointIndex: Int,
    @AnalyticsField("has_address")
    val hasAddress: Boolean,
) : Event(
    name = "orderForm_address_map_tapped",
)
