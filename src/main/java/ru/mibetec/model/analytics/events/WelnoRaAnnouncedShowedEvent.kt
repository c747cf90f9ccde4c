/*
 * Reports a display of the welnoRa announcement with its display count, to Event's default
 * systems.
 */
package ru.mibetec.model.analytics.events

import ru.mibetec.model.analytics.AnalyticsField

class WelnoRaAnnouncedShowedEvent(
    @AnalyticsField("display_count")
    val displayCount: Int,
) : Event(
    name = "welnoRa_announced_showed",
)
