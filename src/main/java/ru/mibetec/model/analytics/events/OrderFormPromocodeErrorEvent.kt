/*
 * Event orderForm_promocode_error carrying the form context, a prefilled flag and an error code
 * string.
 */
package ru.mibetec.model.analytics.events

import ru.mibetec.model.analytics.AnalyticsField

class OrderFormPromocodeErrorEvent(
    context: OrderFormEvents.FormContext,
    isPrefilled: Boolean,
    errorCode: String,
) : Event(
    name = "orderForm_promocode_error",
) {
    @AnalyticsField("context")
    val context: OrderFormEvents.FormContext = context

    /**
     * The isPrefilled argument is stored as wasPrefilled and reported under was_prefilled.
     */
    @AnalyticsField("was_prefilled")
    val wasPrefilled: Boolean = isPrefilled

    @AnalyticsField("error_code")
    val errorCode: String = errorCode
}
