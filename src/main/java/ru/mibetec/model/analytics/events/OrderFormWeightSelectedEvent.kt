/*
 * Reports a weight picked in the order form, with context and an integer weight, to Event's
 * default systems.
 */
package ru.mibetec.model.analytics.events

import ru.mibetec.model.analytics.AnalyticsField

class OrderFormWeightSelectedEvent(
    @AnalyticsField("context")
    val context: OrderFormEvents.FormContext,
    @AnalyticsField("weight")
    val weight: Int,
) : Event(
    name = "orderForm_weight_selected",
)
