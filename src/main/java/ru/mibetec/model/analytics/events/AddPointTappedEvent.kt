/*
 * Analytics event for adding a point on the order form, carrying the form context and the point
 * index.
 */
package ru.mibetec.model.analytics.events

import ru.mibetec.model.analytics.AnalyticsField
import ru.mibetec.model.analytics.events.OrderFormEvents.FormContext

class AddPointTappedEvent(
    @AnalyticsField("context") val context: FormContext,
    @AnalyticsField("point_index") val pointIndex: Int,
) : Event("orderForm_addPoint_tapped")
