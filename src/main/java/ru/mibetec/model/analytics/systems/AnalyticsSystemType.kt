/*
 * Identifiers for the analytics backends a property or event can target.
 */
package ru.mibetec.model.analytics.systems

enum class AnalyticsSystemType {
    ADJUST,
    AMPLITUDE,
    DRY_RUN,
    FACEBOOK,
    FIREBASE,
    CHAT,
    MIBETEC,
    POSTHOG;
}
