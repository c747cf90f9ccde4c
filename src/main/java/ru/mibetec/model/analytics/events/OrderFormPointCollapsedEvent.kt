package ru.mibetec.model.analytics.events

import ru.mibetec.model.analytics.AnalyticsField

/**
 * Раздел с заданием маршрута в форме заказа успешно скрыт.
 */
class OrderFormPointCollapsedEvent(
    @AnalyticsField("context") val context: OrderFormEvents.FormContext,
    @AnalyticsField("point_index") val pointIndex: Int,
) : Event("orderForm_point_collapsed")
