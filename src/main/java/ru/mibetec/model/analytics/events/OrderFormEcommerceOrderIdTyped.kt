/*
 * Order-form event for typing an ecommerceOrderId, which carries the form context and the index of
 * the affected point.
 */
package ru.mibetec.model.analytics.events

import ru.mibetec.model.analytics.AnalyticsField

class OrderFormEcommerceOrderIdTyped(
    @field:AnalyticsField("context") val context: OrderFormEvents.FormContext,
    @field:AnalyticsField("point_index") val pointIndex: Int,
) : Event(name = "orderForm_ecommerceOrderId_typed")
