/*
 * Describes the event for a shown onboarding question, which carries one nullable question code to
 * Firebase, Amplitude and PostHog, the last under a client-prefixed name.
 */
package ru.mibetec.model.analytics.events

import ru.mibetec.model.analytics.AnalyticsField
import ru.mibetec.model.analytics.systems.AnalyticsSystemType

class OnboardingQuestionShown(
    @field:AnalyticsField("question_code") val questonCode: String?,
) : Event(
    name = "onboarding_question_shown",
    alternativeNames = mapOf(
        AnalyticsSystemType.POSTHOG to "client_onboarding_question_shown"
    ),
    systems = listOf(
        AnalyticsSystemType.FIREBASE,
        AnalyticsSystemType.AMPLITUDE,
        AnalyticsSystemType.POSTHOG
    )
)
