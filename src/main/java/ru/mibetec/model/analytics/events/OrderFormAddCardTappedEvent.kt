package ru.mibetec.model.analytics.events

import ru.mibetec.model.analytics.AnalyticsField

/**
 * Нажата кнопка добавления карты в форме заказа.
 */
class OrderFormAddCardTappedEvent(
    @AnalyticsField("context") val context: OrderFormEvents.FormContext? = null,
) : Event("orderForm_addCard_tapped")
