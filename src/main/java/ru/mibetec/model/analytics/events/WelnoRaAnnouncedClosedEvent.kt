package ru.mibetec.model.analytics.events

import ru.mibetec.model.analytics.AnalyticsField

/**
 * This matches WelnoRaAvailableClosedEvent field for field and differs only in the event
 * name.
 */
class WelnoRaAnnouncedClosedEvent(
    @AnalyticsField("display_count")
    val displayCount: Int,
    @AnalyticsField("dismiss_type")
    val dismissType: WelnoRaEvents.DismissType,
) : Event(
    name = "welnoRa_announced_closed",
)
