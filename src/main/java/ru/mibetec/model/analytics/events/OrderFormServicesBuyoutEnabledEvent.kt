/*
 * Event orderForm_services_buyout_enabled reporting the form context and point index under context
 * and point_index, with Event's default systems.
 */
package ru.mibetec.model.analytics.events

import ru.mibetec.model.analytics.AnalyticsField

class OrderFormServicesBuyoutEnabledEvent(
    context: OrderFormEvents.FormContext,
    pointIndex: Int
) : Event(
    name = "orderForm_services_buyout_enabled"
) {
    @AnalyticsField("context")
    val context: OrderFormEvents.FormContext = context

    @AnalyticsField("point_index")
    val pointIndex: Int = pointIndex
}
