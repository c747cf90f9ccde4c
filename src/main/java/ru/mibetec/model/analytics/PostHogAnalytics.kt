package ru.mibetec.model.analytics

import android.app.Application
import logging.Logger
import ru.mibetec.model.analytics.events.Event
import ru.mibetec.model.analytics.properties.UserProperty
import ru.mibetec.model.analytics.systems.AnalyticsSystemType

/**
 * The PostHog system. No PostHog SDK is in the build, so its events and user properties go to the
 * log, while the client config's is_posthog_analytics_enabled allows it.
 */
class PostHogAnalytics(
    application: Application,
    private val dependencies: AnalyticsDependencies
) : AnalyticsSystem(application) {

    private val isEnabled: Boolean
        get() = dependencies.appConfigProvider.clientConfig.isPosthogAnalyticsEnabled

    override fun getSystemType(): AnalyticsSystemType = AnalyticsSystemType.POSTHOG

    override fun onEvent(event: AnalyticsTracker.AnalyticsEvent, props: MutableMap<String, Any>?) {
        if (isEnabled) Logger.log("Analytics") { "$systemType event ${event.key} ${props.orEmpty()}" }
    }

    override fun sendEvent(event: Event) {
        if (isEnabled) Logger.log("Analytics") { "$systemType event ${event.alternativeNames[systemType] ?: event.name} ${event.parameters}" }
    }

    override fun setUserProperty(property: UserProperty) {
        if (isEnabled) Logger.log("Analytics") { "$systemType user property ${property.key}=${property.value}" }
    }
}
