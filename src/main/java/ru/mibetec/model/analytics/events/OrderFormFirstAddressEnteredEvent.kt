package ru.mibetec.model.analytics.events

import ru.mibetec.model.analytics.AnalyticsField
import ru.mibetec.model.analytics.systems.AnalyticsSystemType

/**
 * Указан первый полный адрес в форме заказа.
 * В PostHog событие отправляется под другим именем.
 */
class OrderFormFirstAddressEnteredEvent(
    @AnalyticsField("context") val context: OrderFormEvents.FormContext,
    @AnalyticsField("order_status") val orderStatus: OrderFormEvents.OrderStatus,
    @AnalyticsField("form_type") val formType: OrderFormEvents.FormType,
    @AnalyticsField("region_id") val regionId: Long,
    @AnalyticsField("is_price_surge_enabled") val isPriceSurgeEnabled: Boolean,
    @AnalyticsField("client_surge_correction_part") val surgeCorrection: Float?,
    @AnalyticsField("delivery_fee") val deliveryFee: Float?,
    @AnalyticsField("transport_type") val transportType: String?,
    @AnalyticsField("payment_type") val paymentType: OrderFormEvents.PaymentType?,
    @AnalyticsField("is_exact") val isExactAddress: Boolean?,
) : Event(
    "orderForm_firstAddress_entered",
    mapOf(AnalyticsSystemType.POSTHOG to "client_orderForm_firstAddress_entered"),
    listOf(
        AnalyticsSystemType.FIREBASE,
        AnalyticsSystemType.AMPLITUDE,
        AnalyticsSystemType.FACEBOOK,
        AnalyticsSystemType.CHAT,
        AnalyticsSystemType.POSTHOG,
    ),
)
