package ru.mibetec.model.analytics.events

import ru.mibetec.model.analytics.AnalyticsField

/**
 * Появилось уведомление о том, что расчёт стоимости заказа невозможен из-за того, что
 * стоимость заказа больше допустимой.
 */
class OrderFormMaxTakingErrorEvent(
    @AnalyticsField("context") val context: OrderFormEvents.FormContext,
    @AnalyticsField("point_index") val pointIndex: Int,
) : Event("orderForm_error_maxTaking")
