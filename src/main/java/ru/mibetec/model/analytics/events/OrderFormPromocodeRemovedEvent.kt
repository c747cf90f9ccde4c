/*
 * Event orderForm_promocode_removed whose only field is the form context, under the context key.
 */
package ru.mibetec.model.analytics.events

import ru.mibetec.model.analytics.AnalyticsField

class OrderFormPromocodeRemovedEvent(
    context: OrderFormEvents.FormContext,
) : Event(
    name = "orderForm_promocode_removed",
) {
    @AnalyticsField("context")
    val context: OrderFormEvents.FormContext = context
}
