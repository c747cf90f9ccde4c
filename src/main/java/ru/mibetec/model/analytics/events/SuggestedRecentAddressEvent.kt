/*
 * Records the choice of a recent address offered for a route point, sent to MIBETEC and FIREBASE,
 * with the same keys as SuggestedAddressEvent2 except is-final-address.
 */
package ru.mibetec.model.analytics.events

import ru.mibetec.model.analytics.AnalyticsField
import ru.mibetec.model.analytics.systems.AnalyticsSystemType

/**
 * pointId is nullable, and method defaults to Method.GEO, so callers set it only for other
 * methods.
 */
class SuggestedRecentAddressEvent(
    @AnalyticsField("address-name")
    val addressName: String,
    @AnalyticsField("point-number")
    val pointIndex: Int,
    @AnalyticsField("point-id")
    val pointId: Long?,
    @AnalyticsField("form-type")
    val formType: String,
    @AnalyticsField("form-mode")
    val useContext: String,
    @AnalyticsField("hint-count")
    val suggestionsCount: Int,
    @AnalyticsField("address-list-number")
    val indexInSuggestions: Int,
    @AnalyticsField("method")
    val method: AddressSuggestionEvents.Method = AddressSuggestionEvents.Method.GEO,
) : Event(
    name = "suggested-recent-address",
    systems = listOf(
        AnalyticsSystemType.MIBETEC,
        AnalyticsSystemType.FIREBASE,
    ),
)
