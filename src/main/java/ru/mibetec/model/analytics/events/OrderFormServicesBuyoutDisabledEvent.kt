/*
 * Event orderForm_services_buyout_disabled with the form context and point_index; it matches the
 * enabled event in everything except the name.
 */
package ru.mibetec.model.analytics.events

import ru.mibetec.model.analytics.AnalyticsField

class OrderFormServicesBuyoutDisabledEvent(
    context: OrderFormEvents.FormContext,
    pointIndex: Int
) : Event(
    name = "orderForm_services_buyout_disabled"
) {
    @AnalyticsField("context")
    val context: OrderFormEvents.FormContext = context

    @AnalyticsField("point_index")
    val pointIndex: Int = pointIndex
}
