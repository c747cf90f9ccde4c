/*
 * Event orderForm_promocode_typed whose only field is the form context, reported under context.
 */
package ru.mibetec.model.analytics.events

import ru.mibetec.model.analytics.AnalyticsField

class OrderFormPromocodeTypedEvent(
    context: OrderFormEvents.FormContext,
) : Event(
    name = "orderForm_promocode_typed",
) {
    @AnalyticsField("context")
    val context: OrderFormEvents.FormContext = context
}
