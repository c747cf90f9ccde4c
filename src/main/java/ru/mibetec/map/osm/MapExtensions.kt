package ru.mibetec.map.osm

import com.google.android.gms.maps.model.LatLng
import geo.GeoLocation
import org.osmdroid.util.GeoPoint

/**
 * Copies only latitude and longitude, so no altitude is set.
 */
internal fun LatLng.toGeoPoint() = GeoPoint(latitude, longitude)

internal fun GeoLocation.toLatLng() = LatLng(latitude, longitude)
