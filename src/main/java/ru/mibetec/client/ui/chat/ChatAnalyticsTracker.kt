/*
 * Turns analytics events from the RatingAnalytics base into ChatDelegate.logEvent calls. It
 * reports itself as the CHAT analytics system and drops user properties.
 */
package ru.mibetec.client.ui.chat

import android.content.Context
import ru.mibetec.model.analytics.AnalyticsTracker
import ru.mibetec.model.analytics.RatingAnalytics
import ru.mibetec.model.analytics.events.Event
import ru.mibetec.model.analytics.properties.UserProperty
import ru.mibetec.model.analytics.systems.AnalyticsSystemType

class ChatAnalyticsTracker(context: Context, private val chat: ChatDelegate) : RatingAnalytics(context) {
    override fun sendEvent(event: Event) {
        chat.logEvent(event.name, event.parameters)
    }

    override fun onEvent(event: AnalyticsTracker.AnalyticsEvent, parameters: Map<String, Any>?) {
        // A null parameter map is sent as an empty map because logEvent takes a non-null map.
        chat.logEvent(event.key, parameters ?: emptyMap())
    }

    override fun getSystemType(): AnalyticsSystemType {
        return AnalyticsSystemType.CHAT;
    }

    override fun setUserProperty(property: UserProperty) {
        // ignore
    }
}
