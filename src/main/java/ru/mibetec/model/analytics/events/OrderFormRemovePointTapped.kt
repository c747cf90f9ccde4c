/*
 * Order-form event for tapping remove on a point, which carries the form context and that point's
 * index.
 */
package ru.mibetec.model.analytics.events

import ru.mibetec.model.analytics.AnalyticsField

class OrderFormRemovePointTapped(
    @field:AnalyticsField("context") val context: OrderFormEvents.FormContext,
    @field:AnalyticsField("point_index") val pointIndex: Int,
) : Event(name = "orderForm_removePoint_tapped")
