/*
 * Catalogue of user properties sent to analytics, each with a fixed key, a value converted to a
 * string and the systems it targets. Classes that omit systems fall back to the base class default
 * of Firebase, Amplitude and Adjust, so PostHog receives only properties that list it explicitly.
 */
package ru.mibetec.model.analytics.properties

import ru.mibetec.base.model.country.Country
import ru.mibetec.base.utils.toLowerCaseUs
import ru.mibetec.model.analytics.systems.AnalyticsSystemType

object UserProperties {
    class AppTypeProperty(appType: String) : UserProperty(
        key = "app_type",
        value = appType
    )

    /**
     * A null country yields a null value; otherwise the country name is lowercased, so a country
     * named RU is sent as "ru".
     */
    class CountryProperty(country: Country?) : UserProperty(
        key = "country",
        systems = defaultSystems,
        value = country?.name?.toLowerCaseUs()
    )

    class DeliveryPurposeProperty(deliveryPurpose: String) : UserProperty(
        key = "delivery_purpose",
        value = deliveryPurpose
    )

    /**
     * Only PostHog receives this property, with SET_ONCE so that later calls do not overwrite the
     * first recorded campaign; the UTM source property below follows the same rule.
     */
    class FirstVisitUtmCampaignProperty(campaign: String?) : UserProperty(
        key = "first_visit_utm_campaign",
        systems = listOf(AnalyticsSystemType.POSTHOG),
        value = campaign,
        behavior = UserProperty.Behavior.SET_ONCE
    )

    class FirstVisitUtmSourceProperty(source: String?) : UserProperty(
        key = "first_visit_utm_source",
        systems = listOf(AnalyticsSystemType.POSTHOG),
        value = source,
        behavior = UserProperty.Behavior.SET_ONCE
    )

    class InsurancePresetsExpProperty(segment: String) : UserProperty(
        key = "insurance_presets_exp",
        value = segment
    )

    class RegionIdProperty(regionId: String) : UserProperty(
        key = "region_id",
        systems = defaultSystems,
        value = regionId
    )

    /**
     * The boolean is mapped to a string because property values are always nullable strings: true
     * becomes "enabled", false becomes "disabled".
     */
    class WhiteLabelProperty(enabled: Boolean) : UserProperty(
        key = "settings_whiteLabel",
        value = if (enabled) "enabled" else "disabled"
    )

    class StoreProperty(store: String) : UserProperty(
        key = "store",
        systems = defaultSystems,
        value = store
    )

    /**
     * A null id stays null; otherwise the number becomes its decimal text, for example 42L becomes
     * "42".
     */
    class IdProperty(id: Long?) : UserProperty(
        key = "id",
        systems = defaultSystems,
        value = id?.toString()
    )

    class UtmCampaignProperty(campaign: String?) : UserProperty(
        key = "utm_campaign",
        systems = defaultSystems,
        value = campaign
    )

    class UtmSourceProperty(source: String?) : UserProperty(
        key = "utm_source",
        systems = defaultSystems,
        value = source
    )

    /**
     * This is the default list plus PostHog; the classes above refer to it by name to opt in to
     * all four systems.
     */
    val defaultSystems = listOf(
        AnalyticsSystemType.FIREBASE,
        AnalyticsSystemType.ADJUST,
        AnalyticsSystemType.AMPLITUDE,
        AnalyticsSystemType.POSTHOG
    )
}
