/*
 * Wraps another event, reusing its name, alternative names, systems and behavior, and adds a
 * country parameter.
 */
package ru.mibetec.model.analytics.events

import android.os.Bundle
import ru.mibetec.model.analytics.AnalyticsField

class CountrySpecifiedEvent(
        val event: Event,
        @AnalyticsField("country") val country: String
) : Event(event.name, event.alternativeNames, event.systems, event.behavior) {

    /**
     * The right-hand map wins on duplicate keys, so country overrides any same-named key from the
     * wrapped event.
     */
    override val parameters: Map<String, Any> by lazy {
        event.parameters + super.parameters
    }

    override val parametersBundle: Bundle by lazy {
        Bundle().apply {
            putAll(event.parametersBundle)
            putAll(super.parametersBundle)
        }
    }

}
