/*
 * Describes the create-order analytics event, sent to MIBETEC and FIREBASE, carrying the form type
 * plus a list of address strings and a matching list of address ids.
 */
package ru.mibetec.model.analytics.events

import ru.mibetec.model.analytics.IndexedAnalyticsField
import ru.mibetec.model.analytics.AnalyticsField
import ru.mibetec.model.analytics.systems.AnalyticsSystemType

/**
 * Both lists use IndexedAnalyticsField with startIndex 1 and prefixes point- and point-id-, so the
 * two lists are numbered from the same start.
 */
class CreateOrderEvent(
    @AnalyticsField("form-type")
    val formType: String,
    @IndexedAnalyticsField("point-", startIndex = 1)
    val addresses: List<String>,
    @IndexedAnalyticsField("point-id-", startIndex = 1)
    val addressIds: List<Long>,
) : Event(
    name = "create-order",
    systems = listOf(
        AnalyticsSystemType.MIBETEC,
        AnalyticsSystemType.FIREBASE,
    ),
)
