/*
 * Retrofit interface whose single GET call fetches a captcha URL response as an RxJava Single.
 */
package com.zenberel.delivery.client.ui.registration.captcha.remote

import io.reactivex.Single
import responses.CaptchaUrlResponse
import retrofit2.http.GET

interface CaptchaApi {

    @GET("captcha-url")
    fun requestCaptchaUrl(): Single<CaptchaUrlResponse>
    
}
