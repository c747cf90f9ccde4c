package ru.mibetec.model.analytics.events

import ru.mibetec.model.analytics.AnalyticsField
import ru.mibetec.model.analytics.systems.AnalyticsSystemType

/**
 * The address was chosen from the address suggestions.
 */
class SuggestedClientAddressEvent(
    @AnalyticsField("address-name") val addressName: String,
    @AnalyticsField("point-number") val pointIndex: Int,
    @AnalyticsField("point-id") val pointId: Long?,
    @AnalyticsField("form-type") val formType: String,
    @AnalyticsField("form-mode") val useContext: String,
    @AnalyticsField("hint-count") val suggestionsCount: Int,
    @AnalyticsField("address-list-number") val indexInSuggestions: Int,
    @AnalyticsField("method") val method: AddressSuggestionEvents.Method = AddressSuggestionEvents.Method.GEO,
) : Event(
    "suggested-client-address",
    systems = listOf(
        AnalyticsSystemType.MIBETEC,
        AnalyticsSystemType.FIREBASE,
    ),
)
