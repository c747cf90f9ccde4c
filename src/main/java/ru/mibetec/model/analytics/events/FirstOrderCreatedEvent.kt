/*
 * Describes the first-order-created analytics event by flattening order form state into fifteen
 * keyed properties: context, order id, payment type, tariff, address count, service and
 * notification flags, and transport data. It goes to FIREBASE, AMPLITUDE, FACEBOOK, CHAT and
 * ADJUST with Behavior.SINGLE.
 */
package ru.mibetec.model.analytics.events

import ru.mibetec.model.analytics.AnalyticsField
import ru.mibetec.model.analytics.systems.AnalyticsSystemType

/**
 * The property formType is sent under the key tariff, and only the door-to-door flag, transport
 * type and subtype are nullable. FirstOrderCreatedPreciseEvent repeats these fields, systems and
 * behavior exactly, so keeping them aligned means editing both.
 */
class FirstOrderCreatedEvent(
    @AnalyticsField("context")
    val context: OrderFormEvents.FormContext,
    @AnalyticsField("order_id")
    val orderId: String,
    @AnalyticsField("payment_type")
    val paymentType: OrderFormEvents.PaymentType,
    @AnalyticsField("has_insurance")
    val hasInsurance: Boolean,
    @AnalyticsField("loading_services")
    val isLoadingServiceRequired: Boolean,
    @AnalyticsField("notifications_client")
    val areClientNotificationsEnabled: Boolean,
    @AnalyticsField("notifications_recipient")
    val areRecipientNotificationsEnabled: Boolean,
    @AnalyticsField("tariff")
    val formType: OrderFormEvents.FormType,
    @AnalyticsField("has_buyout")
    val hasBuyout: Boolean,
    @AnalyticsField("has_taking")
    val hasTaking: Boolean,
    @AnalyticsField("addresses_count")
    val addressesCount: Int,
    @AnalyticsField("has_route_optimization")
    val hasRouteOptimization: Boolean,
    @AnalyticsField("door_to_door")
    val isDoorToDoorEnabled: Boolean?,
    @AnalyticsField("transport_type")
    val transportType: String?,
    @AnalyticsField("transport_subtype")
    val transportSubtype: String?,
) : Event(
    name = "first_order_created",
    systems = listOf(
        AnalyticsSystemType.FIREBASE,
        AnalyticsSystemType.AMPLITUDE,
        AnalyticsSystemType.FACEBOOK,
        AnalyticsSystemType.CHAT,
        AnalyticsSystemType.ADJUST,
    ),
    behavior = Behavior.SINGLE,
)
