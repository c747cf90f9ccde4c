package ru.mibetec.model.analytics.events

import ru.mibetec.model.analytics.AnalyticsField

/**
 * This matches WelnoRaAnnouncedClosedEvent field for field and differs only in the event
 * name.
 */
class WelnoRaAvailableClosedEvent(
    @AnalyticsField("display_count")
    val displayCount: Int,
    @AnalyticsField("dismiss_type")
    val dismissType: WelnoRaEvents.DismissType,
) : Event(
    name = "welnoRa_available_closed",
)
