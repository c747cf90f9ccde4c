/*
 * Builds a GeocoderProvider whose dependencies are all faked so that only the server geocoding
 * path can run. It records each address sent to the geocode endpoint and lets each test choose the
 * server's answer. The server config turns on direct geocoding, the remote config answers true
 * only to getShouldUseApiBasedGeocoder, and the region provider answers only getCurrentRegion. Any
 * other call on those proxies, or on the reverse and place-id endpoints, throws.
 */
package ru.mibetec.model.geocoder

import androidx.test.core.app.ApplicationProvider
import com.google.gson.Gson
import com.google.gson.JsonParser
import configdto.AppConfigDto
import geoaddress.GeocodeAddress
import geocoding.GeocodeResponse
import geocoding.PlaceResponse
import geocoding.ReverseGeocodeResponse
import io.reactivex.Single
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.mibetec.base.model.country.Country
import ru.mibetec.base.model.network.error.ApiErrorType
import ru.mibetec.base.model.network.error.ApiException
import ru.mibetec.model.appconfig.AppConfigRepository
import ru.mibetec.model.appconfig.server.local.AppServerConfig
import ru.mibetec.model.geocoder.error.AddressTooShortException
import ru.mibetec.model.geocoder.remote.GeocoderApi
import ru.mibetec.model.region.RegionProvider
import ru.mibetec.model.region.local.Region
import ru.mibetec.model.remoteconfig.FirebaseConfigProviderContract

/**
 * With the server geocoder switched on, an address is sent with the region's name in front, the
 * first address found becomes the point, and a "min_length" answer becomes AddressTooShortException.
 */
@RunWith(RobolectricTestRunner::class)
class GeocoderProviderTest {

    /**
     * Addresses in the order the fake API received them, shared by every provider built within one
     * test.
     */
    private val sent = mutableListOf<String>()

    /**
     * answer maps the address that was sent to the server's reply, so each test decides whether
     * the call succeeds or fails.
     */
    private fun provider(answer: (String) -> Single<GeocodeResponse>): GeocoderProvider {
        val serverConfig = AppServerConfig(
            Gson().fromJson("""{"current_region_id":1,"is_api_based_direct_geocoding_enabled":true}""", AppConfigDto::class.java),
            Country.PH
        )
        val config = object : AppConfigRepository {
            override fun getServerConfigSingle() = throw UnsupportedOperationException()
            override val serverConfig get() = serverConfig
            override fun getServerConfigResource() = throw UnsupportedOperationException()
            override val clientConfig get() = throw UnsupportedOperationException()
            override fun getClientConfigResource() = throw UnsupportedOperationException()
        }
        val remote = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(FirebaseConfigProviderContract::class.java)) { _, m, _ ->
            if (m.name == "getShouldUseApiBasedGeocoder") true else throw UnsupportedOperationException(m.name)
        } as FirebaseConfigProviderContract
        val regions = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(RegionProvider::class.java)) { _, m, _ ->
            if (m.name == "getCurrentRegion") Region(1, "Manila", 28800, null, null, null, null, true)
            else throw UnsupportedOperationException(m.name)
        } as RegionProvider
        val api = object : GeocoderApi {
            override fun geocode(address: String, formFillingId: String?): Single<GeocodeResponse> {
                sent += address
                return answer(address)
            }
            override fun reverseGeocode(latitude: Double, longitude: Double, formFillingId: String?): Single<ReverseGeocodeResponse> =
                throw UnsupportedOperationException()
            override fun geocodeByPlaceId(placeId: String, formFillingId: String?): Single<PlaceResponse> =
                throw UnsupportedOperationException()
        }
        return GeocoderProvider(config, remote, api, ApplicationProvider.getApplicationContext(), regions)
    }

    @Test
    fun theServerGeocodesTheAddressWithinTheCurrentRegion() {
        val point = provider { Single.just(GeocodeResponse(GeocodeAddress("Manila, Rizal Park", 14.58, 120.98))) }
            .geocode("Rizal Park", "filling-1").blockingGet()

        // Rizal Park lacks the region name, so it is sent as "Manila Rizal Park", joined by a
        // single space. The point takes the server's address and coordinates unchanged.
        assertEquals(listOf("Manila Rizal Park"), sent)
        assertEquals("Manila, Rizal Park", point.address)
        assertEquals(14.58, point.latitude, 0.0)
        assertEquals(120.98, point.longitude, 0.0)

        // manila bay already begins with the region name, though in lower case, and the test
        // expects it to be sent exactly as typed.
        provider { Single.just(GeocodeResponse(GeocodeAddress("Manila", 14.6, 121.0))) }.geocode("manila bay", null).blockingGet()
        assertEquals("manila bay", sent.last())
    }

    @Test
    fun aTooShortAddressIsReportedAsSuch() {
        // An INVALID_PARAMETERS error whose body lists min_length under address is the server's
        // answer for a too-short address.
        val tooShort = ApiException(
            setOf(ApiErrorType.INVALID_PARAMETERS),
            JsonParser.parseString("""{"address":["min_length"]}"""),
            "geocode"
        )
        // test() subscribes with a TestObserver, and single() requires exactly one error.
        val error = provider { Single.error(tooShort) }.geocode("Ri", null).test().errors().single()

        // Comparing javaClass demands exactly AddressTooShortException, not a subclass or a
        // wrapping error.
        assertEquals(AddressTooShortException::class.java, error.javaClass)
    }
}
