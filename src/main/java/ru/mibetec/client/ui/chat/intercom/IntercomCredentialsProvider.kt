/*
 * Chooses the Intercom app id and API key for a country, with a separate table for test builds.
 * The constructor is private and a single instance is created in the companion, so callers go
 * through instance. IntercomChat reads it once while initializing the SDK, so the country cached
 * at that moment decides which pair of credentials the SDK receives.
 */
package ru.mibetec.client.ui.chat.intercom

import app.device.AppBuildConfig
import ru.mibetec.base.model.country.Country

internal class IntercomCredentialsProvider private constructor() {
    companion object {
        /**
         * This is the only instance, because the private constructor stops other code from
         * creating one.
         */
        val instance = IntercomCredentialsProvider()
    }

    /**
     * Branches on AppBuildConfig.isTestBuild first and on country second, so the same country gets
     * different values in test and release builds. Each when is used as a value and has no else
     * branch, so adding a Country value stops compilation until both tables map it.
     */
    fun getCredentials(country: Country): IntercomCredentials {
        return if (AppBuildConfig.isTestBuild) {
            // Test table, used only when the build flag is set; it lists the same countries as the
            // release table below.
            when (country) {
                Country.RU -> IntercomCredentials(
                    appId = "INTERCOM_TEST_APP_ID_RU",
                    apiKey = "INTERCOM_TEST_API_KEY_RU"
                )
                Country.IN -> IntercomCredentials(
                    appId = "INTERCOM_TEST_APP_ID_IN",
                    apiKey = "INTERCOM_TEST_API_KEY_IN"
                )
                Country.KR -> IntercomCredentials(
                    appId = "INTERCOM_TEST_APP_ID_KR",
                    apiKey = "INTERCOM_TEST_API_KEY_KR"
                )
                Country.TR -> IntercomCredentials(
                    appId = "INTERCOM_TEST_APP_ID_TR",
                    apiKey = "INTERCOM_TEST_API_KEY_TR"
                )
                Country.BR -> IntercomCredentials(
                    appId = "INTERCOM_TEST_APP_ID_BR",
                    apiKey = "INTERCOM_TEST_API_KEY_BR"
                )
                Country.MX -> IntercomCredentials(
                    appId = "INTERCOM_TEST_APP_ID_MX",
                    apiKey = "INTERCOM_TEST_API_KEY_MX"
                )
                Country.ID -> IntercomCredentials(
                    appId = "INTERCOM_TEST_APP_ID_ID",
                    apiKey = "INTERCOM_TEST_API_KEY_ID"
                )
                Country.VN -> IntercomCredentials(
                    appId = "INTERCOM_TEST_APP_ID_VN",
                    apiKey = "INTERCOM_TEST_API_KEY_VN"
                )
                Country.PH -> IntercomCredentials(
                    appId = "INTERCOM_TEST_APP_ID_PH",
                    apiKey = "INTERCOM_TEST_API_KEY_PH"
                )
                Country.MY -> IntercomCredentials(
                    appId = "INTERCOM_TEST_APP_ID_MY",
                    apiKey = "INTERCOM_TEST_API_KEY_MY"
                )
            }
        } else {
            // Release table, with one entry for each country in the test table.
            when (country) {
                Country.RU -> IntercomCredentials(
                    appId = "INTERCOM_APP_ID_RU",
                    apiKey = "INTERCOM_API_KEY_RU"
                )
                Country.IN -> IntercomCredentials(
                    appId = "INTERCOM_APP_ID_IN",
                    apiKey = "INTERCOM_API_KEY_IN"
                )
                Country.KR -> IntercomCredentials(
                    appId = "INTERCOM_APP_ID_KR",
                    apiKey = "INTERCOM_API_KEY_KR"
                )
                Country.TR -> IntercomCredentials(
                    appId = "INTERCOM_APP_ID_TR",
                    apiKey = "INTERCOM_API_KEY_TR"
                )
                Country.BR -> IntercomCredentials(
                    appId = "INTERCOM_APP_ID_BR",
                    apiKey = "INTERCOM_API_KEY_BR"
                )
                Country.MX -> IntercomCredentials(
                    appId = "INTERCOM_APP_ID_MX",
                    apiKey = "INTERCOM_API_KEY_MX"
                )
                Country.ID -> IntercomCredentials(
                    appId = "INTERCOM_APP_ID_ID",
                    apiKey = "INTERCOM_API_KEY_ID"
                )
                Country.VN -> IntercomCredentials(
                    appId = "INTERCOM_APP_ID_VN",
                    apiKey = "INTERCOM_API_KEY_VN"
                )
                Country.PH -> IntercomCredentials(
                    appId = "INTERCOM_APP_ID_PH",
                    apiKey = "INTERCOM_API_KEY_PH"
                )
                Country.MY -> IntercomCredentials(
                    appId = "INTERCOM_APP_ID_MY",
                    apiKey = "INTERCOM_API_KEY_MY"
                )
            }
        }
    }

    /**
     * A plain pair that IntercomChat passes to Intercom.initialize as apiKey then appId. Being a
     * data class, two instances are equal when both fields match.
     */
    data class IntercomCredentials(
        val appId: String,
        val apiKey: String
    )
}
