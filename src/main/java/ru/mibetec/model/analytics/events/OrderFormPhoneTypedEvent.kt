/*
 * Event orderForm_phone_typed with the form context and a point_index integer, both copied from
 * the constructor.
 */
package ru.mibetec.model.analytics.events

import ru.mibetec.model.analytics.AnalyticsField

class OrderFormPhoneTypedEvent(
    context: OrderFormEvents.FormContext,
    pointIndex: Int
) : Event(
    name = "orderForm_phone_typed"
) {
    @AnalyticsField("context")
    val context: OrderFormEvents.FormContext = context

    @AnalyticsField("point_index")
    val pointIndex: Int = pointIndex
}
