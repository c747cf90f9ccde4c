package ru.mibetec.model.tariff_details.remote

import tariffs.TariffDetailsResponse
import io.reactivex.Single
import retrofit2.http.GET

/**
 * Tariff details API.
 */
interface SyveViaApi {

    /**
     * Takes no parameters; the response is parsed as TariffDetailsResponse.
     */
    @GET("available-form-types")
    fun fetchSyveVia(): Single<TariffDetailsResponse>

}
