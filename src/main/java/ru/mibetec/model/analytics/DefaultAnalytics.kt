/*
 * Firebase analytics system: turns tracker events, typed events and user properties into
 * FirebaseAnalytics calls, converting the property maps to Bundles.
 */
package ru.mibetec.model.analytics

import android.app.Application
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import ru.mibetec.model.analytics.events.Event
import ru.mibetec.model.analytics.properties.UserProperty
import ru.mibetec.model.analytics.systems.AnalyticsSystemType

/**
 * Sends events and user properties to Firebase Analytics.
 */
class DefaultAnalytics(application: Application) : AnalyticsSystem(application) {

    /**
     * getInstance returns the app-wide FirebaseAnalytics, so all DefaultAnalytics objects log
     * through the same instance.
     */
    private val firebaseAnalytics = FirebaseAnalytics.getInstance(application)

    override fun getSystemType(): AnalyticsSystemType = AnalyticsSystemType.FIREBASE

    override fun onEvent(event: AnalyticsTracker.AnalyticsEvent, props: MutableMap<String, Any>?) {
        val bundle = Bundle()
        // A null map sends an empty Bundle. Int and Long go in as long, any other Number as
        // double, and everything else as a string. For example, 3 becomes 3L, 2.5f becomes 2.5,
        // and true becomes "true".
        props?.forEach { (key, value) ->
            when (value) {
                is Int, is Long -> bundle.putLong(key, (value as Number).toLong())
                is Number -> bundle.putDouble(key, value.toDouble())
                else -> bundle.putString(key, value.toString())
            }
        }
        firebaseAnalytics.logEvent(event.key, bundle)
    }

    override fun sendEvent(event: Event) {
        // Uses the FIREBASE entry of alternativeNames when there is one, and event.name otherwise.
        firebaseAnalytics.logEvent(event.alternativeNames[systemType] ?: event.name, event.parametersBundle)
    }

    override fun setUserProperty(property: UserProperty) {
        firebaseAnalytics.setUserProperty(property.key, property.value)
    }
}
