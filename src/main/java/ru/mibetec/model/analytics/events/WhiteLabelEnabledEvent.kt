package ru.mibetec.model.analytics.events

import ru.mibetec.model.analytics.AnalyticsField
import ru.mibetec.model.analytics.systems.AnalyticsSystemType

/** Событие "Показан экран включения режима Белая Метка" */
class WhiteLabelEnabledEvent(
    @AnalyticsField("context") val showContext: String,
) : Event(
    name = "whiteLabel_enabled",
    alternativeNames = mapOf(
        AnalyticsSystemType.POSTHOG to "client_whiteLabel_enabled"
    ),
    systems = listOf(
        AnalyticsSystemType.FIREBASE,
        AnalyticsSystemType.AMPLITUDE,
        AnalyticsSystemType.POSTHOG,
    )
)
