package ru.mibetec.model.analytics.events

import ru.mibetec.model.analytics.AnalyticsField

/**
 * Открыт экран сравнения тарифов.
 */
class OrderFormTariffComparisonOpenedEvent(
    @AnalyticsField("context") val context: OrderFormEvents.FormContext,
    @AnalyticsField("tariff") val formType: OrderFormEvents.FormType,
    @AnalyticsField("action") val action: OrderFormEvents.SyveViaOpenAction,
) : Event("orderForm_tariffComparison_opened")
