package ru.mibetec.model.analytics

import android.app.Application
import ru.mibetec.model.analytics.systems.AnalyticsSystemType

/**
 * The Facebook system. No Facebook SDK is in the build, so its events and user properties go to the log.
 */
class SecondaryAnalytics(application: Application) : DryRunAnalytics(application) {

    override fun getSystemType(): AnalyticsSystemType = AnalyticsSystemType.FACEBOOK
}
