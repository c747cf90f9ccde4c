package ru.mibetec.model.analytics.events

import ru.mibetec.model.analytics.AnalyticsField
import ru.mibetec.model.analytics.systems.AnalyticsSystemType

/**  Событие: "Показан попап включения режима Белая Метка" */
class WhiteLabelSuggestionPopupShownEvent(
    @AnalyticsField("context") val showContext: String,
) : Event(
    name = "whiteLabelSuggestionPopup_shown",
    alternativeNames = mapOf(
        AnalyticsSystemType.POSTHOG to "client_whiteLabelSuggestionPopup_shown"
    ),
    systems = listOf(
        AnalyticsSystemType.FIREBASE,
        AnalyticsSystemType.AMPLITUDE,
        AnalyticsSystemType.POSTHOG,
    )
)
