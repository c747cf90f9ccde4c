/*
 * Event orderForm_promocode_apply_tapped with the form context and the promocode input type.
 */
package ru.mibetec.model.analytics.events

import ru.mibetec.model.analytics.AnalyticsField

class OrderFormPromocodeApplyTappedEvent(
    context: OrderFormEvents.FormContext,
    inputType: OrderFormEvents.PromocodeInputType,
) : Event(
    name = "orderForm_promocode_apply_tapped",
) {
    @AnalyticsField("context")
    val context: OrderFormEvents.FormContext = context

    /**
     * Reported under the key type, not input_type, even though the property is inputType.
     */
    @AnalyticsField("type")
    val inputType: OrderFormEvents.PromocodeInputType = inputType
}
