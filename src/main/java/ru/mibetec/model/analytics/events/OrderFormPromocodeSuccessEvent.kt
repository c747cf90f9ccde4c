/*
 * Event orderForm_promocode_success with the form context, where isPrefilled becomes wasPrefilled
 * under was_prefilled, as in OrderFormPromocodeErrorEvent.
 */
package ru.mibetec.model.analytics.events

import ru.mibetec.model.analytics.AnalyticsField

class OrderFormPromocodeSuccessEvent(
    context: OrderFormEvents.FormContext,
    isPrefilled: Boolean,
) : Event(
    name = "orderForm_promocode_success",
) {
    @AnalyticsField("context")
    val context: OrderFormEvents.FormContext = context

    @AnalyticsField("was_prefilled")
    val wasPrefilled: Boolean = isPrefilled
}
