/*
 * Event orderForm_creation_opened with a single field holding the order form context under
 * context.
 */
package ru.mibetec.model.analytics.events

import ru.mibetec.model.analytics.AnalyticsField

class OrderFormCreationOpenedEvent(
    context: OrderFormEvents.FormContext,
) : Event(
    name = "orderForm_creation_opened",
) {
    @AnalyticsField("context")
    val context: OrderFormEvents.FormContext = context
}
