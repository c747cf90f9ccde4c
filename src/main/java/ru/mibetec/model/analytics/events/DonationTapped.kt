/*
 * Describes the analytics event "donation_tapped", which carries a trigger string and an options
 * count for Firebase, Amplitude and PostHog. Only PostHog gets the alternative name
 * "client_donation_tapped".
 */
package ru.mibetec.model.analytics.events

import ru.mibetec.model.analytics.AnalyticsField
import ru.mibetec.model.analytics.systems.AnalyticsSystemType

class DonationTapped(
    @field:AnalyticsField("trigger") val trigger: String,
    @field:AnalyticsField("options_count") val optionsCount: Int,
) : Event(
    name = "donation_tapped",
    alternativeNames = mapOf(
        AnalyticsSystemType.POSTHOG to "client_donation_tapped"
    ),
    systems = listOf(
        AnalyticsSystemType.FIREBASE,
        AnalyticsSystemType.AMPLITUDE,
        AnalyticsSystemType.POSTHOG
    )
)
