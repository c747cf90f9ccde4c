/*
 * Analytics event orderForm_address_tapped for a tap on the point at pointIndex, noting whether it
 * already had an address.
 */
package ru.mibetec.model.analytics.events

import ru.mibetec.model.analytics.AnalyticsField

class OrderFormAddressTappedEvent(
    @AnalyticsField("context") val context: OrderFormEvents.FormContext,
    @AnalyticsField("point_index") val pointIndex: Int,
    @AnalyticsField("has_address") val hasAddress: Boolean,
) : Event("orderForm_address_tapped")
