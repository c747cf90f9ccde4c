package ru.mibetec.client.ui.chat.remote

import io.reactivex.Single
import profile.ClientProfileAttributes
import retrofit2.http.GET

/**
 * Chat endpoints
 */
interface ChatApi {

    /**
     * Loads the client's Intercom profile attributes
     */
    @GET("intercom-client-profile")
    fun queryAttributes(): Single<ClientProfileAttributes>
}
