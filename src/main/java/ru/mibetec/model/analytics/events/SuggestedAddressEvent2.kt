/*
 * Records the choice of an address from the suggestion list for a route point, sent to MIBETEC and
 * FIREBASE. It carries the address name, point number, optional point id, form type and mode, the
 * hint count and the chosen hint's position in the list.
 */
package ru.mibetec.model.analytics.events

import ru.mibetec.model.analytics.AnalyticsField
import ru.mibetec.model.analytics.systems.AnalyticsSystemType

/**
 * isFinalAddress is the only field that SuggestedRecentAddressEvent lacks, and method defaults to
 * Method.GEO unless a caller passes another.
 */
class SuggestedAddressEvent2(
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
    @AnalyticsField("is-final-address")
    val isFinalAddress: Boolean,
    @AnalyticsField("method")
    val method: AddressSuggestionEvents.Method = AddressSuggestionEvents.Method.GEO,
) : Event(
    name = "suggested-address",
    systems = listOf(
        AnalyticsSystemType.MIBETEC,
        AnalyticsSystemType.FIREBASE,
    ),
)
