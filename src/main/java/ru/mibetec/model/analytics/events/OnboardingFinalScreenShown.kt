/*
 * Describes the onboarding final-screen event, which sends three nullable answer codes to
 * Firebase, Amplitude and PostHog. PostHog uses a client-prefixed event name.
 */
package ru.mibetec.model.analytics.events

import ru.mibetec.model.analytics.AnalyticsField
import ru.mibetec.model.analytics.systems.AnalyticsSystemType

/**
 * The property names differ from the reported keys: forWhatAnswerCode goes out as "client_type",
 * productTypeAnswerCode as "client_vertical" and clientSizeAnswerCode as "client_size".
 */
class OnboardingFinalScreenShown(
    @field:AnalyticsField("client_type") val forWhatAnswerCode: String?,
    @field:AnalyticsField("client_vertical") val productTypeAnswerCode: String?,
    @field:AnalyticsField("client_size") val clientSizeAnswerCode: String?,
) : Event(
    name = "onboarding_finalScreen_shown",
    alternativeNames = mapOf(
        AnalyticsSystemType.POSTHOG to "client_onboarding_finalScreen_shown"
    ),
    systems = listOf(
        AnalyticsSystemType.FIREBASE,
        AnalyticsSystemType.AMPLITUDE,
        AnalyticsSystemType.POSTHOG
    )
)
