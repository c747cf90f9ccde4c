/*
 * Sends a device token to the server as a JSON POST body.
 */
package ru.mibetec.push_token.remote

import io.reactivex.Completable
import retrofit2.http.Body
import retrofit2.http.POST

interface PushTokenApi {

    @POST("add-device-token")
    fun addDeviceToken(@Body dto: PushTokenDto): Completable
}
