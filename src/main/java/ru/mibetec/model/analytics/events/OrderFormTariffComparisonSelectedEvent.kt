/*
 * Reports a tariff picked in the comparison view, sending the form context and formType under the
 * key tariff, with Event's default systems.
 */
package ru.mibetec.model.analytics.events

import ru.mibetec.model.analytics.AnalyticsField

class OrderFormTariffComparisonSelectedEvent(
    @AnalyticsField("context")
    val context: OrderFormEvents.FormContext,
    @AnalyticsField("tariff")
    val formType: OrderFormEvents.FormType,
) : Event(
    name = "orderForm_tariffComparison_selected",
)
