/*
 * Builds one legacy ApiRequest and reads its URL twice, first with no API address override and
 * then with one set through ApiConsts, before reading its query string. The expected URL is put
 * together from AppBuildConfig's own values, so the check holds whatever values an earlier test
 * left there.
 */
package com.zenberel.delivery.client.api

import app.core.CoreTestApplication
import app.device.AppBuildConfig
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.mibetec.base.model.country.Country
import ru.mibetec.base.model.network.ApiConsts

/**
 * The legacy client calls <base>/api/client/<version>/<path>: the base is the country's URL unless
 * a test build holds an override; only the query values are URL-encoded.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CoreTestApplication::class)
class LegacyRequestTest {

    @Test
    fun aMethodRequestGoesToTheVersionedClientApiOfItsCountry() {
        // Reading an unset AppBuildConfig value throws IllegalStateException, so each value is
        // written only when it is missing. A value that is already set is kept.
        try { AppBuildConfig.apiPrefix } catch (e: IllegalStateException) { AppBuildConfig.apiPrefix = "robot" }
        try { AppBuildConfig.apiDomain } catch (e: IllegalStateException) { AppBuildConfig.apiDomain = "api.example" }

        val request = ApiRequest(Method.STATISTICS, Country.PH, "session", "device")
        request.addQueryParams("note", "a b&c")

        // Clears the override first, so the base comes from the country, not from an override
        // another test left behind.
        ApiConsts.setApiUrlOverride(null)
        assertEquals(
            "https://${AppBuildConfig.apiPrefix}-ph.${AppBuildConfig.apiDomain}/api/client/${AppBuildConfig.apiVersion}/order-stats",
            request.buildUrl()
        )
        ApiConsts.setApiUrlOverride("http://127.0.0.1:8080")
        assertEquals("http://127.0.0.1:8080/api/client/${AppBuildConfig.apiVersion}/order-stats", request.buildUrl())
        ApiConsts.setApiUrlOverride(null)
        // Only the value is encoded: "a b&c" becomes "a+b%26c", with the space as + and the
        // ampersand as %26.
        assertEquals("note=a+b%26c", request.buildQueryString())
    }
}
