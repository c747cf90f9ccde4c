package geopoint

import geoaddress.GeocodeAddress

/**
 * A geocoded place: the formatted address and its coordinates.
 */
class LocationPoint(val address: String, lat: Double, lon: Double) {
    val latitude: Double = lat
    val longitude: Double = lon

    constructor(geocodeAddress: GeocodeAddress) : this(
        address = geocodeAddress.formattedAddress,
        lat = geocodeAddress.latitude,
        lon = geocodeAddress.longitude
    )
}
