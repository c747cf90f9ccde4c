/*
 * Event sent when the second address is entered on the order form. It goes to Firebase, Amplitude,
 * Facebook, CHAT and PostHog, and PostHog receives it under the name
 * client_orderForm_secondAddress_entered.
 */
package ru.mibetec.model.analytics.events

import ru.mibetec.model.analytics.AnalyticsField
import ru.mibetec.model.analytics.events.OrderFormEvents.FormContext
import ru.mibetec.model.analytics.events.OrderFormEvents.FormType
import ru.mibetec.model.analytics.events.OrderFormEvents.OrderStatus
import ru.mibetec.model.analytics.events.OrderFormEvents.PaymentType
import ru.mibetec.model.analytics.systems.AnalyticsSystemType

/**
 * Null values in the nullable properties are left out of the parameters. Enums are sent as
 * lowercase names, regionId as a Long, and the Float fields through putFloat.
 */
class SecondAddressEnteredEvent(
    @AnalyticsField("context") val context: FormContext,
    @AnalyticsField("order_status") val orderStatus: OrderStatus,
    @AnalyticsField("form_type") val formType: FormType,
    @AnalyticsField("region_id") val regionId: Long,
    @AnalyticsField("is_price_surge_enabled") val isPriceSurgeEnabled: Boolean,
    @AnalyticsField("client_surge_correction_part") val surgeCorrection: Float?,
    @AnalyticsField("delivery_fee") val deliveryFee: Float?,
    @AnalyticsField("transport_type") val transportType: String?,
    @AnalyticsField("payment_type") val paymentType: PaymentType?,
    @AnalyticsField("is_exact") val isExactAddress: Boolean?,
) : Event(
    "orderForm_secondAddress_entered",
    alternativeNames = mapOf(AnalyticsSystemType.POSTHOG to "client_orderForm_secondAddress_entered"),
    systems = listOf(
        AnalyticsSystemType.FIREBASE,
        AnalyticsSystemType.AMPLITUDE,
        AnalyticsSystemType.FACEBOOK,
        AnalyticsSystemType.CHAT,
        AnalyticsSystemType.POSTHOG,
    ),
)
