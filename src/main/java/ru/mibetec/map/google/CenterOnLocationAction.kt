/*
 * Defines a deferred action that centres the wrapper fragment's map on a fixed latitude and
 * longitude when invoked.
 */
package ru.mibetec.map.google

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng

private class CenterOnLocationAction(
    private val animate: Boolean,
    private val fragment: GoogleMapWrapperFragment,
    private val lat: Double,
    private val lon: Double
) : Function0<Unit> {
    override fun invoke() {
        // The map must already be set, or `!!` throws; animate chooses a smooth pan over an
        // instant jump, and the zoom stays unchanged.
        if (animate) {
            fragment.getMap()!!.animateCamera(CameraUpdateFactory.newLatLng(LatLng(lat, lon)))
        } else {
            fragment.getMap()!!.moveCamera(CameraUpdateFactory.newLatLng(LatLng(lat, lon)))
        }
    }
}
