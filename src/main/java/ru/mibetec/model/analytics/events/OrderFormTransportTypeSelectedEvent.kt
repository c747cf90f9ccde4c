package ru.mibetec.model.analytics.events

import ru.mibetec.model.analytics.AnalyticsField

/**
 * Выбрано транспортное средство в окне "Тип транспорта".
 */
class OrderFormTransportTypeSelectedEvent(
    @AnalyticsField("context") val context: OrderFormEvents.FormContext,
    @AnalyticsField("transport_type") val transportType: String,
) : Event("orderForm_transportType_selected")
