/*
 * Event orderForm_paymentType_selected reporting the form context and the payment type under
 * context and payment_type; systems are left to Event's default.
 */
package ru.mibetec.model.analytics.events

import ru.mibetec.model.analytics.AnalyticsField

class OrderFormPaymentTypeSelectedEvent(
    context: OrderFormEvents.FormContext,
    paymentType: OrderFormEvents.PaymentType,
) : Event(
    name = "orderForm_paymentType_selected",
) {
    @AnalyticsField("context")
    val context: OrderFormEvents.FormContext = context

    @AnalyticsField("payment_type")
    val paymentType: OrderFormEvents.PaymentType = paymentType
}
