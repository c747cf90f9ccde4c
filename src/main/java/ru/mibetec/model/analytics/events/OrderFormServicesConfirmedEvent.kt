/*
 * Event orderForm_services_confirmed carrying the form context, a point index and three Boolean
 * flags for buyout, taking and commentary.
 */
package ru.mibetec.model.analytics.events

import ru.mibetec.model.analytics.AnalyticsField

class OrderFormServicesConfirmedEvent(
    context: OrderFormEvents.FormContext,
    pointIndex: Int,
    hasBuyout: Boolean,
    hasTaking: Boolean,
    hasCommentary: Boolean,
) : Event(
    name = "orderForm_services_confirmed"
) {
    @AnalyticsField("context")
    val context: OrderFormEvents.FormContext = context

    @AnalyticsField("point_index")
    val pointIndex: Int = pointIndex

    /**
     * The three has_ flags are independent Booleans, and nothing here rejects all three being
     * false; each is reported as passed.
     */
    @AnalyticsField("has_buyout")
    val hasBuyout: Boolean = hasBuyout

    @AnalyticsField("has_taking")
    val hasTaking: Boolean = hasTaking

    @AnalyticsField("has_commentary")
    val hasCommentary: Boolean = hasCommentary
}
