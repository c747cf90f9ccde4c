package ru.mibetec.model.analytics.events

import ru.mibetec.model.analytics.AnalyticsField

/**
 * Появилось уведомление о том, что расчёт стоимости заказа невозможен из-за того, что
 * стоимость выкупа больше допустимой.
 */
class OrderFormMaxBuyoutErrorEvent(
    @AnalyticsField("context") val context: OrderFormEvents.FormContext,
    @AnalyticsField("point_index") val pointIndex: Int,
) : Event("orderForm_error_maxBuyout")
