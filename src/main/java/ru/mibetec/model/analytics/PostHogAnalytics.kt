package ru.mibetec.model.analytics

import android.app.Application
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
) : DryRunAnalytics(application) {

    private val isEnabled: Boolean
        get() = dependencies.appConfigProvider.clientConfig.isPosthogAnalyticsEnabled

    override fun getSystemType(): AnalyticsSystemType = AnalyticsSystemType.POSTHOG

    override fun onEvent(event: AnalyticsTracker.AnalyticsEvent, props: MutableMap<String, Any>?) {
        if (isEnabled) super.onEvent(event, props)
    }

    override fun sendEvent(event: Event) {
        if (isEnabled) super.sendEvent(event)
    }

    override fun setUserProperty(property: UserProperty) {
        if (isEnabled) super.setUserProperty(property)
    }
}
