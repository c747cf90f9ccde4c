/*
 * Has the same payload as OrderFormWeightSelectedEvent but reports a typed weight under its own
 * event name.
 */
package ru.mibetec.model.analytics.events

import ru.mibetec.model.analytics.AnalyticsField

class OrderFormWeightTypedEvent(
    @AnalyticsField("context")
    val context: OrderFormEvents.FormContext,
    @AnalyticsField("weight")
    val weight: Int,
) : Event(
    name = "orderForm_weight_typed",
)
