/*
 * Analytics event orderForm_address_selected for an address chosen for the point at pointIndex.
 */
package ru.mibetec.model.analytics.events

import ru.mibetec.model.analytics.AnalyticsField

/**
 * The last three fields default to null, so callers may pass only context and pointIndex;
 * selectionType is keyed suggestion_type.
 */
class OrderFormAddressSelectedEvent(
    @AnalyticsField("context") val context: OrderFormEvents.FormContext,
    @AnalyticsField("point_index") val pointIndex: Int,
    @AnalyticsField("suggestion_type") val selectionType: OrderFormEvents.AddressSelectionType? = null,
    @AnalyticsField("is_exact_address") val isExactAddress: Boolean? = null,
    @AnalyticsField("suggestion_provider") val suggestionProvider: String? = null,
) : Event("orderForm_address_selected")
