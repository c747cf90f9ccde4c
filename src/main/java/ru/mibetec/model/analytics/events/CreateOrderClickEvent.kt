package ru.mibetec.model.analytics.events

import ru.mibetec.model.analytics.AnalyticsField
import ru.mibetec.model.analytics.IndexedAnalyticsField
import ru.mibetec.model.analytics.systems.AnalyticsSystemType

/**
 * Create order button was pressed.
 */
class CreateOrderClickEvent(
    @AnalyticsField("form-type") val formType: String,
    @IndexedAnalyticsField(
        value = "point-",
        startIndex = 1
    ) val addresses: List<String?>,
    @IndexedAnalyticsField(
        value = "point-id-",
        startIndex = 1
    ) val addressIds: List<Long?>,
) : Event(
    "on-click-create-order",
    systems = listOf(
        AnalyticsSystemType.MIBETEC,
        AnalyticsSystemType.FIREBASE,
    )
)
