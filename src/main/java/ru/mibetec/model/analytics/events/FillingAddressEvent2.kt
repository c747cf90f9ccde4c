/*
 * Records address text typed for a route point, sent to MIBETEC and FIREBASE, with the point
 * number, optional point id, typed text, form type and mode, and the hint count.
 */
package ru.mibetec.model.analytics.events

import ru.mibetec.model.analytics.AnalyticsField
import ru.mibetec.model.analytics.systems.AnalyticsSystemType

/**
 * pointId is nullable, and method defaults to Method.GEO, so callers pass it only when another
 * method applies.
 */
class FillingAddressEvent2(
    @AnalyticsField("point-number")
    val pointIndex: Int,
    @AnalyticsField("point-id")
    val pointId: Long?,
    @AnalyticsField("address-name")
    val typedText: String,
    @AnalyticsField("form-type")
    val formType: String,
    @AnalyticsField("form-mode")
    val useContext: String,
    @AnalyticsField("hint-count")
    val suggestionsCount: Int,
    @AnalyticsField("method")
    val method: AddressSuggestionEvents.Method = AddressSuggestionEvents.Method.GEO,
) : Event(
    name = "filling-address",
    systems = listOf(
        AnalyticsSystemType.MIBETEC,
        AnalyticsSystemType.FIREBASE,
    ),
)
