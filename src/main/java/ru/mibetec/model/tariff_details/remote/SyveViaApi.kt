package ru.mibetec.model.tariff_details.remote

import network.TariffDetailsResponseDto
import io.reactivex.Single
import retrofit2.http.GET

/**
 * Tariff details API.
 */
interface SyveViaApi {

    /**
     * Takes no parameters; the response is parsed as TariffDetailsResponseDto.
     */
    @GET("available-form-types")
    fun fetchSyveVia(): Single<TariffDetailsResponseDto>

}
