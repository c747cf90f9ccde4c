/*
 * Abstraction for obtaining the device's current coordinates once, as an RxJava Single.
 */
package ru.mibetec.model.location

import io.reactivex.Single

import ru.mibetec.base.utils.GeoLocation

interface CurrentLocationSource {
    fun acquireCurrentLocation(): Single<GeoLocation>
}
