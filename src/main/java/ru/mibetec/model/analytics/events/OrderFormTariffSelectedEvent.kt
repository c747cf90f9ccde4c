/*
 * Reports a tariff choice in the order form, and formType goes out under the key tariff, with
 * Event's default systems.
 */
package ru.mibetec.model.analytics.events

import ru.mibetec.model.analytics.AnalyticsField

class OrderFormTariffSelectedEvent(
    @AnalyticsField("context")
    val context: OrderFormEvents.FormContext,
    @AnalyticsField("tariff")
    val formType: OrderFormEvents.FormType,
) : Event(
    name = "orderForm_tariff_selected",
)
