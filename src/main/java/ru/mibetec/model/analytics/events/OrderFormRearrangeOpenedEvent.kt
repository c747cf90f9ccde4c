/*
 * Event orderForm_rearrange_opened with one field, the form context, reported under the context
 * key.
 */
package ru.mibetec.model.analytics.events

import ru.mibetec.model.analytics.AnalyticsField

class OrderFormRearrangeOpenedEvent(
    context: OrderFormEvents.FormContext,
) : Event(
    name = "orderForm_rearrange_opened",
) {
    @AnalyticsField("context")
    val context: OrderFormEvents.FormContext = context
}
