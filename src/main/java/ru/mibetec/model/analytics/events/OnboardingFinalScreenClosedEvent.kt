/*
 * Field-less event onboarding_finalScreen_closed that lists Firebase, Amplitude and PostHog as its
 * systems.
 */
package ru.mibetec.model.analytics.events

import ru.mibetec.model.analytics.systems.AnalyticsSystemType

class OnboardingFinalScreenClosedEvent : Event(
    name = "onboarding_finalScreen_closed",
    mapOf(
        AnalyticsSystemType.POSTHOG to "client_onboarding_finalScreen_closed"
    ),
    systems = listOf(
        AnalyticsSystemType.FIREBASE,
        AnalyticsSystemType.AMPLITUDE,
        AnalyticsSystemType.POSTHOG
    )
)
