package ru.mibetec.model.analytics.events

import ru.mibetec.model.analytics.AnalyticsField
import ru.mibetec.model.analytics.systems.AnalyticsSystemType

/** Pixel-Event Клиент: Показ страницы создания заказа */
class ClientOrderFormOpenedEvent(
    @AnalyticsField("context") val context: OrderFormEvents.FormContext,
    @AnalyticsField("order_status") val orderStatus: OrderFormEvents.OrderStatus,
    @AnalyticsField("form_type") val formType: OrderFormEvents.FormType,
) : Event(
    name = "client_orderForm_opened",
    systems = listOf(AnalyticsSystemType.POSTHOG)
)
