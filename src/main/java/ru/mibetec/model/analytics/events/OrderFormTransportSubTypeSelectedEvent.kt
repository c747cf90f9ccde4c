package ru.mibetec.model.analytics.events

import ru.mibetec.model.analytics.AnalyticsField

/**
 * Выбран подтип транспорта в окне "Тип транспорта".
 */
class OrderFormTransportSubTypeSelectedEvent(
    @AnalyticsField("context") val context: OrderFormEvents.FormContext,
    @AnalyticsField("transport_subtype") val transportSubType: String,
) : Event("orderForm_transportSubType_selected")
