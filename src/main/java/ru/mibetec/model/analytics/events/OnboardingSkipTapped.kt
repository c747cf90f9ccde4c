/*
 * Describes a property-free event for tapping onboarding skip, so AnalyticsField is not imported.
 * It goes to Firebase, Amplitude and PostHog under a PostHog-specific name.
 */
package ru.mibetec.model.analytics.events

import ru.mibetec.model.analytics.systems.AnalyticsSystemType

class OnboardingSkipTapped : Event(
    name = "onboarding_skip_tapped",
    alternativeNames = mapOf(
        AnalyticsSystemType.POSTHOG to "client_onboarding_skip_tapped"
    ),
    systems = listOf(
        AnalyticsSystemType.FIREBASE,
        AnalyticsSystemType.AMPLITUDE,
        AnalyticsSystemType.POSTHOG
    )
)
