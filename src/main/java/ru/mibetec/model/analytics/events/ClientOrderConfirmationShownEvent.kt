package ru.mibetec.model.analytics.events

import ru.mibetec.model.analytics.AnalyticsField
import ru.mibetec.model.analytics.systems.AnalyticsSystemType

/** Pixel-Event Клиент: Показ подтверждающего экран в процессе создания заказа */
class ClientOrderConfirmationShownEvent(
    @AnalyticsField("context") val context: OrderFormEvents.FormContext,
    @AnalyticsField("order_status") val orderStatus: OrderFormEvents.OrderStatus,
    @AnalyticsField("form_type") val formType: OrderFormEvents.FormType,
    /** Идентификатор региона */
    @AnalyticsField("region_id") val regionId: Long,
    /** Если true то доступно *повышение* цены ручное, активированное пользователем */
    @AnalyticsField("is_price_surge_enabled") val isPriceSurgeEnabled: Boolean,
    /** *Корректировка* цены ручная, предложенная пользователем */
    @AnalyticsField("client_surge_correction_part") val surgeCorrection: Float?,
    /** Цена доставки */
    @AnalyticsField("delivery_fee") val deliveryFee: Float?,
    /** Вид транспорта */
    @AnalyticsField("transport_type") val transportType: String?,
    /** Способ оплаты */
    @AnalyticsField("payment_type") val paymentType: OrderFormEvents.PaymentType?,
) : Event(
    name = "client_orderConfirmation_shown",
    systems = listOf(AnalyticsSystemType.POSTHOG),
)
