/*
 * Describes the analytics event "donation_country_chosen", which carries one url property and goes
 * to Firebase, Amplitude and PostHog. PostHog receives it under a client-prefixed name.
 */
package ru.mibetec.model.analytics.events

import ru.mibetec.model.analytics.AnalyticsField
import ru.mibetec.model.analytics.systems.AnalyticsSystemType

class DonationCountryChosen(
    @field:AnalyticsField("url") val url: String,
) : Event(
    name = "donation_country_chosen",
    alternativeNames = mapOf(
        AnalyticsSystemType.POSTHOG to "client_donation_country_chosen"
    ),
    systems = listOf(
        AnalyticsSystemType.FIREBASE,
        AnalyticsSystemType.AMPLITUDE,
        AnalyticsSystemType.POSTHOG
    )
)
