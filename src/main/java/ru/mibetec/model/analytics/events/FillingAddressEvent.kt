package ru.mibetec.model.analytics.events

import ru.mibetec.model.analytics.AnalyticsField
import ru.mibetec.model.analytics.systems.AnalyticsSystemType

/**
 * User starts typing the address.
 */
class FillingAddressEvent(
    @AnalyticsField("point-number") val pointIndex: Int,
    @AnalyticsField("point-id") val pointId: Long?,
    @AnalyticsField("address-name") val typedText: String,
    @AnalyticsField("form-type") val formType: String,
    @AnalyticsField("form-mode") val useContext: String,
    @AnalyticsField("hint-count") val suggestionsCount: Int = 0,
    @AnalyticsField("method") val method: AddressSuggestionEvents.Method = AddressSuggestionEvents.Method.MANUAL,
) : Event(
    "filling-address",
    systems = listOf(
        AnalyticsSystemType.MIBETEC,
        AnalyticsSystemType.FIREBASE,
    )
)
