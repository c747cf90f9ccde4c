/*
 * Turns the fused location client's last known location into a single-shot RxJava Single.
 * Subscribing runs the emitter callback, which queries the client's lastLocation task. If that
 * task succeeds with a location, its latitude and longitude are emitted. A null location or a task
 * failure both emit the same ApiException with CURRENT_LOCATION_ERROR.
 */
package ru.mibetec.model.location

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location

import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices

import io.reactivex.Single
import io.reactivex.SingleEmitter

import ru.mibetec.base.model.network.error.ApiErrorType
import ru.mibetec.base.model.network.error.ApiException
import ru.mibetec.base.utils.GeoLocation

/**
 * Lint's permission check is suppressed, so location permission must already be granted before
 * subscribing.
 */
@SuppressLint("MissingPermission")
class LocationProvider(context: Context) : CurrentLocationSource {
    private val fusedLocationClient: FusedLocationProviderClient =
        LocationServices.getFusedLocationProviderClient(context)

    private fun emitLastLocation(emitter: SingleEmitter<GeoLocation>) {
        val lastLocationCallback = { location: Location? ->
            if (!emitter.isDisposed) {
                if (location != null) {
                    emitter.onSuccess(GeoLocation(location.latitude, location.longitude))
                } else {
                    emitter.onError(
                        ApiException(
                            setOf(ApiErrorType.CURRENT_LOCATION_ERROR),
                            null,
                            "lastLocation"
                        )
                    )
                }
            }
        }
        // Only the cached last fix is read and no new location request is made, so the result can
        // be null.
        fusedLocationClient.lastLocation
            .addOnSuccessListener(lastLocationCallback)
            .addOnFailureListener { emitLocationError(emitter, it) }
    }

    private fun emitLocationError(
        emitter: SingleEmitter<GeoLocation>,
        @Suppress("UNUSED_PARAMETER") exception: Exception
    ) {
        if (emitter.isDisposed) return
        emitter.onError(
            ApiException(
                setOf(ApiErrorType.CURRENT_LOCATION_ERROR),
                null,
                "lastLocation"
            )
        )
    }

    override fun acquireCurrentLocation(): Single<GeoLocation> {
        // Each subscription starts a fresh lastLocation query.
        return Single.create { emitter -> emitLastLocation(emitter) }
    }
}
