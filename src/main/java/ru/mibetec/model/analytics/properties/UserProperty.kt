/*
 * Base for analytics user properties, made of a string key, a nullable string value, the target
 * systems and a write behavior.
 */
package ru.mibetec.model.analytics.properties

import ru.mibetec.model.analytics.systems.AnalyticsSystemType

abstract class UserProperty(
    val key: String,
    val value: String?,
    val systems: List<AnalyticsSystemType> = listOf(
        AnalyticsSystemType.FIREBASE,
        AnalyticsSystemType.AMPLITUDE,
        AnalyticsSystemType.ADJUST
    ),
    val behavior: Behavior = Behavior.SET
) {
    /**
     * SET replaces any earlier value, while SET_ONCE keeps the first value written.
     */
    enum class Behavior { SET, SET_ONCE }
}
