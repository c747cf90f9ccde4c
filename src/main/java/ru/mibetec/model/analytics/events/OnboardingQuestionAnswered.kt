/*
 * Describes the event for an answered onboarding question, which carries the question code, answer
 * code and answer text for Firebase, Amplitude and PostHog.
 */
package ru.mibetec.model.analytics.events

import ru.mibetec.model.analytics.AnalyticsField
import ru.mibetec.model.analytics.systems.AnalyticsSystemType

/**
 * All three values may be null, and each annotation key is the snake_case form of its property.
 * PostHog alone receives "client_onboarding_question_answered".
 */
class OnboardingQuestionAnswered(
    @field:AnalyticsField("question_code") val questionCode: String?,
    @field:AnalyticsField("answer_code") val answerCode: String?,
    @field:AnalyticsField("answer") val answer: String?,
) : Event(
    name = "onboarding_question_answered",
    alternativeNames = mapOf(
        AnalyticsSystemType.POSTHOG to "client_onboarding_question_answered"
    ),
    systems = listOf(
        AnalyticsSystemType.FIREBASE,
        AnalyticsSystemType.AMPLITUDE,
        AnalyticsSystemType.POSTHOG
    )
)
