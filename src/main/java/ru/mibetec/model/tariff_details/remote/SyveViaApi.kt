package ru.mibetec.model.tariff_details.remote

import tariffs.TariffDetailsResponse
import io.reactivex.x_2
import yh.f_2

/**
 * Tariff details API.
 */
interface SyveViaApi {

    /**
     * Takes no parameters; the response is parsed as TariffDetailsResponse.
     */
    @f_2("available-form-types")
    fun fetchSyveVia(): x_2<TariffDetailsResponse>

}
