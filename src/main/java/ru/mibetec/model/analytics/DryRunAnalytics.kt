/*
 * Analytics system that only logs. Each of the three calls writes one line under the "Analytics"
 * tag, prefixed with systemType. Subclasses that override getSystemType therefore appear under
 * their own type, for example POSTHOG.
 */
package ru.mibetec.model.analytics

import android.app.Application
import logging.Logger
import ru.mibetec.model.analytics.events.Event
import ru.mibetec.model.analytics.properties.UserProperty
import ru.mibetec.model.analytics.systems.AnalyticsSystemType

/**
 * Writes every event and user property to the log instead of sending them anywhere.
 */
open class DryRunAnalytics(application: Application) : AnalyticsSystem(application) {

    override fun getSystemType(): AnalyticsSystemType = AnalyticsSystemType.DRY_RUN

    override fun onEvent(event: AnalyticsTracker.AnalyticsEvent, props: MutableMap<String, Any>?) {
        // orEmpty prints a null props map as {}, so an event with no properties still logs a
        // complete line.
        Logger.log("Analytics") { "$systemType event ${event.key} ${props.orEmpty()}" }
    }

    override fun sendEvent(event: Event) {
        // Picks the same name that a sending system would use: the alternative name for this
        // systemType, or event.name when none is set.
        Logger.log("Analytics") { "$systemType event ${event.alternativeNames[systemType] ?: event.name} ${event.parameters}" }
    }

    override fun setUserProperty(property: UserProperty) {
        Logger.log("Analytics") { "$systemType user property ${property.key}=${property.value}" }
    }
}
