/*
 * Launch event sent only to PostHog, reporting whether this is the app's first launch.
 */
package ru.mibetec.model.analytics.events

import ru.mibetec.model.analytics.AnalyticsField
import ru.mibetec.model.analytics.systems.AnalyticsSystemType

class AppLaunchedEvent(
    @AnalyticsField("is_first_launch") val isFirstLaunch: Boolean
) : Event("client_app_launched", systems = listOf(AnalyticsSystemType.POSTHOG))
