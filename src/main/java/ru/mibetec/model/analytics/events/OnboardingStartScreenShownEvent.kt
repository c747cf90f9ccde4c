/*
 * Event onboarding_startScreen_shown reporting the onboarding flow type; it lists three systems
 * explicitly and pairs POSTHOG with a client_-prefixed name string.
 */
package ru.mibetec.model.analytics.events

import ru.mibetec.model.analytics.AnalyticsField
import ru.mibetec.model.analytics.systems.AnalyticsSystemType

class OnboardingStartScreenShownEvent(
    flowType: OnboardingEvents.FlowType,
) : Event(
    name = "onboarding_startScreen_shown",
    mapOf(
        AnalyticsSystemType.POSTHOG to "client_onboarding_startScreen_shown"
    ),
    systems = listOf(
        AnalyticsSystemType.FIREBASE,
        AnalyticsSystemType.AMPLITUDE,
        AnalyticsSystemType.POSTHOG
    )
) {
    /**
     * The constructor's flowType is stored as onboardingType and reported under the
     * onboarding_type key, not flow_type.
     */
    @AnalyticsField("onboarding_type")
    val onboardingType: OnboardingEvents.FlowType = flowType
}
