package ru.mibetec.model.analytics

import android.app.Application
import ru.mibetec.model.analytics.systems.AnalyticsSystemType

/**
 * The Amplitude system. No Amplitude SDK is in the build, so its events and user properties go to the log.
 */
class CommonAnalytics(application: Application) : DryRunAnalytics(application) {

    override fun getSystemType(): AnalyticsSystemType = AnalyticsSystemType.AMPLITUDE
}
