/*
 * Event orderForm_services_opened with the same five fields and keys as the confirmed and removed
 * service events.
 */
package ru.mibetec.model.analytics.events

import ru.mibetec.model.analytics.AnalyticsField

class OrderFormServicesOpenedEvent(
    context: OrderFormEvents.FormContext,
    pointIndex: Int,
    hasBuyout: Boolean,
    hasTaking: Boolean,
    hasCommentary: Boolean,
) : Event(
    name = "orderForm_services_opened"
) {
    @AnalyticsField("context")
    val context: OrderFormEvents.FormContext = context

    @AnalyticsField("point_index")
    val pointIndex: Int = pointIndex

    /**
     * Each flag is copied as passed, and no check here ties the three flags to one another or to
     * pointIndex.
     */
    @AnalyticsField("has_buyout")
    val hasBuyout: Boolean = hasBuyout

    @AnalyticsField("has_taking")
    val hasTaking: Boolean = hasTaking

    @AnalyticsField("has_commentary")
    val hasCommentary: Boolean = hasCommentary
}
