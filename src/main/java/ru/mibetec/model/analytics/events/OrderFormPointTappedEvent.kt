package ru.mibetec.model.analytics.events

import ru.mibetec.model.analytics.AnalyticsField

/**
 * An action on one address point of the order form that carries nothing but the point: the
 * address field cleared, tapped or focused, the contacts permission answered. [name] tells which.
 */
class OrderFormPointTappedEvent(
    name: String,
    @AnalyticsField("context")
    val context: OrderFormEvents.FormContext,
    @AnalyticsField("point_index")
    val pointIndex: Int,
) : Event(
    name = name,
)
