/*
 * Enum of onboarding flow kinds, sent as lowercase analytics values.
 */
package ru.mibetec.model.analytics.events

object OnboardingEvents {

    enum class FlowType {
        REGULAR,
        SURVEY
    }

}
