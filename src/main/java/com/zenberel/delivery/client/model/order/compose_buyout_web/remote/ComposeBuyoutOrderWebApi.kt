/*
 * Declares a Retrofit POST to create-auth-token that emits one AuthTokenResponse through a Single.
 */
package com.zenberel.delivery.client.model.order.compose_buyout_web.remote

import authtoken.AuthTokenResponse
import io.reactivex.Single
import retrofit2.http.POST

interface ComposeBuyoutOrderWebApi {

    @POST("create-auth-token")
    fun createAuthToken(): Single<AuthTokenResponse>
}
