package ru.mibetec.model.analytics.events

import ru.mibetec.model.analytics.AnalyticsField
import ru.mibetec.model.analytics.systems.AnalyticsSystemType

/**
 * The address was chosen from the suggestions, by default after choosing a point on the map.
 */
class SuggestedAddressEvent(
    @AnalyticsField("address-name") val addressName: String,
    @AnalyticsField("point-number") val pointIndex: Int,
    @AnalyticsField("point-id") val pointId: Long?,
    @AnalyticsField("form-type") val formType: String,
    @AnalyticsField("form-mode") val useContext: String,
    @AnalyticsField("method") val method: AddressSuggestionEvents.Method = AddressSuggestionEvents.Method.MAP,
) : Event(
    "suggested-address",
    systems = listOf(
        AnalyticsSystemType.MIBETEC,
        AnalyticsSystemType.FIREBASE,
    ),
)
