/*
 * Builds the server and client config network resources over a database that stores nothing and an
 * API whose query never answers. The first value observed can therefore only come from the bundled
 * JSON read through ResourceRawReader. Each test takes that first emission with blockingFirst and
 * requires its data to be non-null before checking a handful of fields.
 */
package ru.mibetec.model.appconfig

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.clock.OffsetClock
import app.localization.ResourceRawReader
import database.LocalDatabase
import dto.AppClientConfigResponse
import io.reactivex.Single
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.mibetec.base.model.country.Country
import ru.mibetec.model.appconfig.client.local.AppClientConfigNetworkResource
import ru.mibetec.model.appconfig.client.remote.AppClientConfigApi
import ru.mibetec.model.appconfig.server.local.AppServerConfigNetworkResource
import ru.mibetec.model.appconfig.server.remote.AppServerConfigApi
import java.lang.reflect.Proxy

/**
 * With no config stored yet, the server and client configs are the JSON bundled at the ids the code holds.
 */
@RunWith(RobolectricTestRunner::class)
class ConfigFallbackTest {

    /** A database with nothing stored: every DAO query answers null or an empty list. */
    private val emptyDatabase = object : LocalDatabase {
        // Each DAO is a proxy: methods declared to return List get an empty list, and everything
        // else gets null. A DAO method returning a primitive would make the proxy throw
        // NullPointerException.
        override fun <T> getDao(daoClass: Class<T>): T =
            daoClass.cast(Proxy.newProxyInstance(daoClass.classLoader, arrayOf(daoClass)) { _, method, _ ->
                if (method.returnType == List::class.java) emptyList<Any>() else null
            })

        override fun <R> runInTransaction(block: () -> R): R = block()
    }

    @Test
    fun withNothingStoredTheBundledConfigIsServed() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val api = object : AppServerConfigApi {
            // Single.never means the network never supplies a config, so nothing but the bundled
            // one can arrive first.
            override fun queryConfig() = Single.never<configdto.AppConfigDto>()
        }
        val resource = AppServerConfigNetworkResource(api, emptyDatabase, ResourceRawReader(context.resources), Country.PH, OffsetClock)

        // blockingFirst waits for the first emission, and the !! fails the test if that emission
        // carries no data.
        val config = resource.observe().blockingFirst().data!!

        assertEquals(1, config.currentRegionId)
        assertTrue(config.isOrderCreationAllowed)
        assertEquals("cash", config.getFirstOrderPaymentProvider().provider)
        // single requires exactly one default weight fee setting, and its cap must be 20.
        assertEquals(20, config.currentTariff.weightFeeSettings.single { it.isDefault }.maxWeightKg)
        // Not in the bundled file, so the country's default applies.
        assertEquals(10_000, config.maxInsuranceAmount)
    }

    @Test
    fun withNothingStoredTheClientConfigHoldsItsDefaults() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val api = object : AppClientConfigApi {
            override fun queryConfig() = Single.never<AppClientConfigResponse>()
        }
        val resource = AppClientConfigNetworkResource(api, emptyDatabase, ResourceRawReader(context.resources), Country.PH, OffsetClock)

        val config = resource.observe().blockingFirst().data!!

        assertFalse(config.isCodEnabled)
        assertTrue(config.shouldHideIntercomMsgCreateOrder)
    }
}
