/*
 * Analytics event for a client's first visit, carrying no fields.
 */
package ru.mibetec.model.analytics.events

import ru.mibetec.model.analytics.systems.AnalyticsSystemType

/**
 * Sent to PostHog and Firebase with SINGLE behavior.
 */
class ClientFirstVisitEvent : Event(
    name = "client_first_visit",
    systems = listOf(
        AnalyticsSystemType.POSTHOG,
        AnalyticsSystemType.FIREBASE,
    ),
    behavior = Event.Behavior.SINGLE
)
