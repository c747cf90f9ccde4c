/*
 * Analytics event for opening the country selection screen, sent to PostHog and Firebase.
 */
package ru.mibetec.model.analytics.events

import ru.mibetec.model.analytics.AnalyticsField
import ru.mibetec.model.analytics.systems.AnalyticsSystemType

/**
 * Uses SINGLE behavior and reports only the suggested code.
 */
class ClientCountrySelectionScreenOpenedEvent(
    @AnalyticsField("suggested_country_code") val suggestedCountry: String,
) : Event(
    name = "client_countrySelectionScreen_opened",
    systems = listOf(
        AnalyticsSystemType.POSTHOG,
        AnalyticsSystemType.FIREBASE,
    ),
    behavior = Event.Behavior.SINGLE
)
