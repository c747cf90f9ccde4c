/*
 * Field-less event whiteLabelThankYouPopup_shown listing Firebase, Amplitude and PostHog, with no
 * per-system name map.
 */
package ru.mibetec.model.analytics.events

import ru.mibetec.model.analytics.systems.AnalyticsSystemType

class WhiteLabelThankYouPopupShownEvent : Event(
    name = "whiteLabelThankYouPopup_shown",
    systems = listOf(AnalyticsSystemType.FIREBASE, AnalyticsSystemType.AMPLITUDE, AnalyticsSystemType.POSTHOG)
)
