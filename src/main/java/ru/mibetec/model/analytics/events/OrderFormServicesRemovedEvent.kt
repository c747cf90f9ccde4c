/*
 * Event orderForm_services_removed with context, point_index and the has_buyout, has_taking and
 * has_commentary flags.
 */
package ru.mibetec.model.analytics.events

import ru.mibetec.model.analytics.AnalyticsField

class OrderFormServicesRemovedEvent(
    context: OrderFormEvents.FormContext,
    pointIndex: Int,
    hasBuyout: Boolean,
    hasTaking: Boolean,
    hasCommentary: Boolean,
) : Event(
    name = "orderForm_services_removed"
) {
    /**
     * The field set matches OrderFormServicesOpenedEvent and OrderFormServicesConfirmedEvent, so
     * only the event name tells the three apart.
     */
    @AnalyticsField("context")
    val context: OrderFormEvents.FormContext = context

    @AnalyticsField("point_index")
    val pointIndex: Int = pointIndex

    @AnalyticsField("has_buyout")
    val hasBuyout: Boolean = hasBuyout

    @AnalyticsField("has_taking")
    val hasTaking: Boolean = hasTaking

    @AnalyticsField("has_commentary")
    val hasCommentary: Boolean = hasCommentary
}
