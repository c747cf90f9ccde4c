/*
 * Retrofit interface that fetches insurance templates with one GET, delivered as an RxJava Single.
 */
package ru.mibetec.model.insurance_templates.remote

import io.reactivex.Single

import network.InsuranceTemplatesResponse

import retrofit2.http.GET

interface InsuranceTemplatesApi {
    @GET("insurance-templates")
    fun fetchInsuranceTemplates(): Single<InsuranceTemplatesResponse>
}
