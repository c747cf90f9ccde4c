/*
 * Turns an address, a place ID or coordinates into a LocationPoint, choosing on each call between
 * the backend GeocoderApi and Android's Geocoder. The backend is used only when both the remote
 * flag and the matching server-config flag are on; place-ID lookups always go to the backend.
 * Backend results pass through InternalGeocoderResultTransformer and device results through
 * GoogleGeocoderResultTransformer. Both reduce a list to its first entry and fail with
 * ApiException when nothing matched. Forward geocoding also prefixes the current region and maps a
 * backend min_length address error to AddressTooShortException.
 */
package ru.mibetec.model.geocoder

import android.content.Context
import android.location.Address
import android.location.Geocoder
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.SingleTransformer
import ru.mibetec.base.model.network.error.ApiErrorType
import ru.mibetec.base.model.network.error.ApiException
import ru.mibetec.model.appconfig.AppConfigRepository
import ru.mibetec.model.geocoder.error.AddressTooShortException
import ru.mibetec.model.geocoder.remote.GeocoderApi
import ru.mibetec.model.region.RegionProvider
import ru.mibetec.model.remoteconfig.FirebaseConfigProviderContract
import geopoint.LocationPoint
import geoaddress.GeocodeAddress
import java.io.IOException

class GeocoderProvider(
    private val appConfigProvider: AppConfigRepository,
    private val firebaseConfigProvider: FirebaseConfigProviderContract,
    private val geocoderApi: GeocoderApi,
    context: Context,
    private val regionProvider: RegionProvider
) : GeocoderService {

    // Device's built in geocoder. Only used as a fallback option.
    private val geocoder = Geocoder(context)

    override fun geocode(address: String, formFillingId: String?): Single<LocationPoint> {
        // Example: with region "Kazan", the address "kazan, Baumana 1" stays unchanged, while
        // "Baumana 1" becomes "Kazan Baumana 1". The check ignores case and only looks at the
        // start, so a region name placed later in the string still gets a prefix.
        val addressWithRegion = run {
            val regionName = regionProvider.currentRegion.regionName

            // Add region to address if it doesn't contain region name at the beginning
            if (!address.startsWith(regionName, ignoreCase = true)) {
                "$regionName $address"
            } else {
                address
            }
        }

        // Get result from backend if possible, otherwise use device's built-in geocoder
        val geocodedResult =
            if (
                firebaseConfigProvider.shouldUseApiBasedGeocoder
                && appConfigProvider.serverConfig.isApiBasedDirectGeocodingEnabled
            ) {
                // Reached only when the remote flag and the server's direct-geocoding flag are
                // both true.
                geocodeViaApi(addressWithRegion, formFillingId)
            } else {
                geocodeOnDevice(addressWithRegion)
            }

        // This mapping wraps whichever path was chosen. Device errors always arrive as
        // ApiException with null parameterErrors, so they fall through and are rethrown unchanged.
        return geocodedResult
            .onErrorResumeNext { error: Throwable ->
                // Check if the error is about min_length of the address
                val addressErrors = (error as? ApiException)?.parameterErrors
                    ?.takeIf { it.isJsonObject }
                    ?.asJsonObject
                    ?.takeIf { it.has("address") }
                    ?.getAsJsonArray("address")
                    ?.map { it.asString }

                // Example: parameterErrors {"address": ["min_length"]} yields
                // AddressTooShortException. Any other content, or a missing or non-object
                // parameterErrors, rethrows the original error.
                if (addressErrors?.contains("min_length") == true) {
                    Single.error<LocationPoint>(AddressTooShortException())
                } else {
                    Single.error<LocationPoint>(error)
                }
            }
    }

    /**
     * Always queries the backend and ignores the geocoder flags. It skips the region prefix and
     * the min_length mapping that geocode applies.
     */
    override fun geocodeByPlaceId(placeId: String, formFillingId: String?): Single<LocationPoint> {
        return geocoderApi.geocodeByPlaceId(placeId, formFillingId)
            .map { listOf(it.address) }
            .compose(
                InternalGeocoderResultTransformer(
                    noLocationError = ApiErrorType.NO_LOCATION_MATCHES_ADDRESS
                )
            )
    }

    override fun reverseGeocode(lat: Double,
                                lon: Double,
                                formFillingId: String?
    ): Single<LocationPoint> {
        // Uses the same two-flag rule as geocode, but checks the reverse-geocoding server flag, so
        // forward and reverse lookups can take different paths.
        return if (
            firebaseConfigProvider.shouldUseApiBasedGeocoder
            && appConfigProvider.serverConfig.isApiBasedReverseGeocodingEnabled
        ) {
            reverseGeocodeViaApi(lat, lon, formFillingId)
        } else {
            reverseGeocodeOnDevice(lat, lon)
        }
    }

    /**
     * Transform the backend geocoder result into LocationPoint
     */
    private inner class InternalGeocoderResultTransformer(
        val noLocationError: ApiErrorType
    ) : SingleTransformer<List<GeocodeAddress>, LocationPoint> {
        /**
         * An exception thrown inside map becomes an onError of the Single. The caller picks
         * noLocationError, so forward lookups report no location and reverse lookups report no
         * address.
         */
        override fun apply(upstream: Single<List<GeocodeAddress>>): SingleSource<LocationPoint> {
            return upstream
                .map {
                    // A null first element fails the same way as an empty list.
                    val addressResult = it.firstOrNull()
                        ?: throw ApiException(setOf(noLocationError), parameterErrors = null, methodName = "geocode")

                    LocationPoint(addressResult)
                }
        }
    }

    /**
     * Transform the device geocoder's addresses into LocationPoint
     */
    private inner class GoogleGeocoderResultTransformer(
        val noLocationError: ApiErrorType,
        val ioError: ApiErrorType
    ) : SingleTransformer<List<Address>, LocationPoint> {
        /**
         * Unlike the backend transformer, this one also normalises errors, so subscribers on the
         * device path only ever see ApiException.
         */
        override fun apply(upstream: Single<List<Address>>): SingleSource<LocationPoint> {
            return upstream
                // Update result on success
                .map {
                    if (it.isEmpty()) {
                        throw ApiException(setOf(noLocationError), parameterErrors = null, methodName = "geocode")
                    }

                    // Index 0 is enough because both device queries ask the Geocoder for at most
                    // one result.
                    val addressResult = it[0]
                    val formattedAddress = addressResult.getAddressLine(0)

                    LocationPoint(
                        address = formattedAddress,
                        lat = addressResult.latitude,
                        lon = addressResult.longitude
                    )
                }
                // Pass error info to subscriber
                .onErrorResumeNext { error: Throwable ->
                    if (error is ApiException) {
                        // The empty-result ApiException thrown in map reaches this point and is
                        // passed through without being wrapped again.
                        Single.error<LocationPoint>(error)
                    } else {
                        // Example: an IOException from the Geocoder becomes NETWORK_ERROR.
                        // Anything else, such as an IllegalArgumentException, becomes
                        // UNEXPECTED_ERROR.
                        val apiErrorType = when (error) {
                            is IOException -> ioError
                            else -> ApiErrorType.UNEXPECTED_ERROR
                        }
                        Single.error<LocationPoint>(
                            ApiException(
                                setOf(apiErrorType),
                                parameterErrors = null, methodName = "geocode"
                            )
                        )
                    }
                }
        }
    }

    private fun queryDeviceGeocoder(address: String): List<Address> {
        return geocoder.getFromLocationName(address, 1)
    }

    /**
     * Wraps the single backend address in a list so the shared transformer can handle it like any
     * other result list.
     */
    private fun geocodeViaApi(address: String, formFillingId: String?): Single<LocationPoint> {
        return geocoderApi.geocode(address, formFillingId)
            .map { listOf(it.address) }
            .compose(
                InternalGeocoderResultTransformer(
                    noLocationError = ApiErrorType.NO_LOCATION_MATCHES_ADDRESS
                )
            )
    }

    private fun geocodeOnDevice(address: String): Single<LocationPoint> {
        // fromCallable defers the blocking Geocoder call until subscription and runs it on the
        // subscribing thread, because no scheduler is set here. Any exception the call throws
        // becomes an error for the transformer to map.
        return Single.fromCallable { queryDeviceGeocoder(address) }
            .compose(
                GoogleGeocoderResultTransformer(
                    noLocationError = ApiErrorType.NO_LOCATION_MATCHES_ADDRESS,
                    ioError = ApiErrorType.NETWORK_ERROR
                )
            )
    }

    private fun queryDeviceReverseGeocoder(lat: Double, lon: Double): List<Address> {
        return geocoder.getFromLocation(lat, lon, 1)
    }

    private fun reverseGeocodeViaApi(lat: Double,
                                     lon: Double,
                                     formFillingId: String?
    ): Single<LocationPoint> {
        // Unlike forward geocoding, this response carries a list, so the backend may return
        // several addresses; only the first is kept.
        return geocoderApi.reverseGeocode(lat, lon, formFillingId)
            // API can return null addressResult. In this case, convert null value into empty list
            .map { it.addresses ?: emptyList() }
            .compose(
                InternalGeocoderResultTransformer(
                    noLocationError = ApiErrorType.NO_ADDRESS_MATCHES_LOCATION
                )
            )
    }

    /**
     * Reverse lookups get no min_length mapping, so a failure here reaches the subscriber as the
     * transformer's ApiException.
     */
    private fun reverseGeocodeOnDevice(lat: Double, lon: Double): Single<LocationPoint> {
        return Single.fromCallable { queryDeviceReverseGeocoder(lat, lon) }
            .compose(
                GoogleGeocoderResultTransformer(
                    noLocationError = ApiErrorType.NO_ADDRESS_MATCHES_LOCATION,
                    ioError = ApiErrorType.NETWORK_ERROR
                )
            )
    }

}
