/*
 * Builds the user agent string once, from build config and country: a global build gives
 * client-app-global-android/<versionName>.<versionCode>, otherwise
 * <countryCode>-client-app-main-android/ with the same version suffix.
 */
package ru.mibetec.base.model.network

import app.device.AppBuildConfig
import ru.mibetec.base.model.country.Country

class ApiUserAgent(
    private val country: Country,
    private val config: AppBuildConfig,
) {
    val userAgent: String =
        countryPrefix + appIdentifier + "-android/" + config.versionName + "." + config.versionCode

    private val countryPrefix: String
        get() = if (config.isGlobalBuild) "" else country.countryCode + "-"

    private val appIdentifier: String
        get() = if (config.isGlobalBuild) "client-app-global" else "client-app-main"
}
