/*
 * Analytics event for a client changing country, sent to PostHog and Firebase.
 */
package ru.mibetec.model.analytics.events

import ru.mibetec.model.analytics.AnalyticsField
import ru.mibetec.model.analytics.systems.AnalyticsSystemType

/**
 * Both codes go out under the annotated keys rather than the property names.
 */
class ClientCountryChangedEvent(
    @AnalyticsField("old_country_code") val old: String,
    @AnalyticsField("selected_country_code") val selected: String,
) : Event(
    name = "client_country_changed",
    systems = listOf(
        AnalyticsSystemType.POSTHOG,
        AnalyticsSystemType.FIREBASE,
    ),
)
