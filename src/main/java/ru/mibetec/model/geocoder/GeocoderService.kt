package ru.mibetec.model.geocoder

import io.reactivex.Single
import geopoint.LocationPoint

/**
 * Service that resolves an address query, a place ID or
 * coordinates into a LocationPoint.
 */
interface GeocoderService {
    /**
     * formFillingId may be null. It is forwarded only when the backend performs the lookup.
     */
    fun geocode(address: String, formFillingId: String?): Single<LocationPoint>
    fun geocodeByPlaceId(placeId: String, formFillingId: String?): Single<LocationPoint>
    fun reverseGeocode(lat: Double, lon: Double, formFillingId: String?): Single<LocationPoint>
}
