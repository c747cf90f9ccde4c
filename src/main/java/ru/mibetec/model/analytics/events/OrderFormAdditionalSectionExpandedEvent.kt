package ru.mibetec.model.analytics.events

import ru.mibetec.model.analytics.AnalyticsField

/**
 * Дополнительные параметры для адреса в форме заказа успешно раскрыты.
 */
class OrderFormAdditionalSectionExpandedEvent(
    @AnalyticsField("context") val context: OrderFormEvents.FormContext,
    @AnalyticsField("point_index") val pointIndex: Int,
) : Event("orderForm_additionalSection_expanded")
