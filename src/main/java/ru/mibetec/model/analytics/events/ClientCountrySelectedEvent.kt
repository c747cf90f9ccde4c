/*
 * Analytics event for a client choosing a country, sent to PostHog and Firebase.
 */
package ru.mibetec.model.analytics.events

import ru.mibetec.model.analytics.AnalyticsField
import ru.mibetec.model.analytics.systems.AnalyticsSystemType

/**
 * Reports the suggested code beside the chosen one.
 */
class ClientCountrySelectedEvent(
    @AnalyticsField("suggested_country_code") val suggested: String,
    @AnalyticsField("selected_country_code") val selected: String,
) : Event(
    name = "client_country_selected",
    systems = listOf(
        AnalyticsSystemType.POSTHOG,
        AnalyticsSystemType.FIREBASE,
    ),
)
